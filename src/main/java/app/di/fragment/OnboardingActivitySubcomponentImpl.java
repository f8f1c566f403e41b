/*
 * Injects an OnboardingActivity. The constructor keeps the app component and activity, then
 * initialize() wires the onboarding view model provider from fourteen app providers. inject()
 * casts its argument and fills nine fields. Most come from app component providers. The view model
 * goes through the config-level provider with the stored activity, the navigator comes from a
 * static accessor, and the chatbot tracker is constructed directly.
 */
package app.di.fragment;

import app.analytics.AudioPlayerHelper;
import app.chatbot.ChatbotHelper;
import app.imagedescriptor.ChatbotImageDescriptor;
import app.navigation.OnboardingNavigator;
import app.onboarding.OnboardingViewModelFactory;
import app.onboarding.tracking.OnboardingTracker;
import app.inject.InstanceProvider;
import app.tracking.ChatbotTracker;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.OnboardingActivity;
import com.belriria.student.feature.onboarding.OnboardingViewModel;
import dagger.android.AndroidInjector;

public final class OnboardingActivitySubcomponentImpl implements AndroidInjector {
  private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final OnboardingActivity activity;

  private InstanceProvider<OnboardingViewModel> onboardingViewModelImplProvider;

  /**
   * initialize() comes after the assignments because it reads appComponentImpl.
   */
  public OnboardingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
      OnboardingActivity activity) {
    this.appComponentImpl = appComponentImpl;
    this.activity = activity;

    initialize();
  }

  /**
   * Raw providers are stored in a generic field, so the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider sessionRepositoryProvider = AppComponentImpl.sessionRepositoryProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    InstanceProvider loggerProvider = AppComponentImpl.loggerProvider(appComponentImpl);
    InstanceProvider stringProvider = AppComponentImpl.stringProvider(appComponentImpl);
    InstanceProvider routingProvider = AppComponentImpl.routingProvider(appComponentImpl);
    InstanceProvider purchaseProvider = AppComponentImpl.purchaseProvider(appComponentImpl);
    InstanceProvider eventTrackerProvider = AppComponentImpl.eventTrackerProvider(appComponentImpl);
    InstanceProvider remoteConfigProvider = AppComponentImpl.remoteConfigProvider(appComponentImpl);
    InstanceProvider cacheProvider = AppComponentImpl.cacheProvider(appComponentImpl);
    InstanceProvider connectivityProvider = AppComponentImpl.connectivityProvider(appComponentImpl);
    // The chatbot helper provider feeds the view model here and is also read directly in inject()
    // for the activity's own chatbotHelper field.
    InstanceProvider chatbotHelperProvider = AppComponentImpl.chatbotHelperProvider(appComponentImpl);
    InstanceProvider timeProvider = AppComponentImpl.timeProvider(appComponentImpl);
    // Fourteen providers are passed by position; every local is a raw InstanceProvider, so a
    // reordering would compile and wire them wrongly.
    this.onboardingViewModelImplProvider = new OnboardingViewModelFactory(contextProvider, dispatcherProvider, sessionRepositoryProvider, errorHandlerProvider, loggerProvider, stringProvider, routingProvider, purchaseProvider, eventTrackerProvider, remoteConfigProvider, cacheProvider, connectivityProvider, chatbotHelperProvider, timeProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // Arguments that are not an OnboardingActivity fail this cast with ClassCastException.
    injectOnboardingActivity((OnboardingActivity) arg0);
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // This name is fully qualified because app.onboarding.OnboardingViewModelFactory is imported
    // under the same simple name.
    instance.viewModel = app.config.OnboardingViewModelFactory.provideOnboardingViewModel(activity, onboardingViewModelImplProvider);
    instance.audioPlayerHelper = (AudioPlayerHelper) AppComponentImpl.audioPlayerHelperProvider(appComponentImpl).get();
    instance.onboardingTracker = (OnboardingTracker) AppComponentImpl.onboardingTrackerProvider(appComponentImpl).get();
    instance.chatbotHelper = (ChatbotHelper) AppComponentImpl.chatbotHelperProvider(appComponentImpl).get();
    instance.chatbotImageDescriptor = (ChatbotImageDescriptor) AppComponentImpl.chatbotImageDescriptorProvider(appComponentImpl).get();
    // The navigator comes from a static accessor on the app component rather than from a
    // provider's get(), so no cast is needed.
    instance.appNavigator = AppComponentImpl.appNavigator(appComponentImpl);
    // A new ChatbotTracker is built on every inject() call, so each injected activity gets its
    // own.
    instance.chatbotTracker = new ChatbotTracker();
    instance.onboardingNavigator = (OnboardingNavigator) AppComponentImpl.onboardingNavigatorProvider(appComponentImpl).get();
    return instance;
  }
}
