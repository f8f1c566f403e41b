/*
 * Injects an OnboardingItemFragment. Construction stores the component, module and fragment, then
 * builds two providers. The item view model provider draws on error handling, dispatching,
 * analytics, onboarding, preference and language sources. The container view model provider uses
 * error handling and dispatching only. inject assigns the session manager, view model factory,
 * audio player helper and onboarding manager from the component, and passes each provider with the
 * stored fragment to its own module-side factory method. Both providers must be set before inject
 * runs, and the constructor's final call to initialize sets them.
 */
package app.di.fragment;

import app.analytics.AudioPlayerHelper;
import app.config.OnboardingItemModule;
import app.config.OnboardingItemParentViewModelFactory;
import app.config.OnboardingItemScreenViewModelFactory;
import app.inject.InstanceProvider;
import app.onboarding.container.OnboardingItemContainerViewModelFactory;
import app.onboarding.container.OnboardingItemContainerViewModelImpl;
import app.onboarding.item.OnboardingItemViewModelFactory;
import app.onboarding.manager.OnboardingManager;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment;
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemViewModelImpl;
import dagger.android.AndroidInjector;

public final class OnboardingItemFragmentSubcomponentImpl implements AndroidInjector<OnboardingItemFragment> {
  private final OnboardingItemFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final OnboardingItemModule onboardingItemModule;

  private final OnboardingItemFragmentSubcomponentImpl onboardingItemFragmentSubcomponentImpl = this;

  private InstanceProvider<OnboardingItemViewModelImpl> onboardingItemViewModelImplProvider;

  private InstanceProvider<OnboardingItemContainerViewModelImpl> onboardingItemContainerViewModelImplProvider;

  public OnboardingItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      OnboardingItemModule onboardingItemModule, OnboardingItemFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.onboardingItemModule = onboardingItemModule;
    this.fragment = fragmentParam;
    // Kept after the field assignments since initialize uses the appComponentImpl field.
    initialize(onboardingItemModule, fragmentParam);

  }

  private void initialize(final OnboardingItemModule onboardingItemModule,
      final OnboardingItemFragment fragmentParam) {
    this.onboardingItemViewModelImplProvider = new OnboardingItemViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl), AppComponentImpl.onboardingRepositoryProvider(appComponentImpl), AppComponentImpl.preferencesProvider(appComponentImpl), AppComponentImpl.languageRepositoryProvider(appComponentImpl));
    this.onboardingItemContainerViewModelImplProvider = new OnboardingItemContainerViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl));
  }

  @Override
  public void inject(OnboardingItemFragment arg0) {
    injectOnboardingItemFragment(arg0);
  }

  private OnboardingItemFragment injectOnboardingItemFragment(OnboardingItemFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    // Both view model calls use the fragment stored at construction, not instance.
    instance.viewModel = OnboardingItemScreenViewModelFactory.createViewModel(onboardingItemModule, fragment, onboardingItemViewModelImplProvider);
    // The flashCardFragmentFactory field takes the result built from the container view model
    // provider.
    instance.flashCardFragmentFactory = OnboardingItemParentViewModelFactory.createViewModel(onboardingItemModule, fragment, onboardingItemContainerViewModelImplProvider);
    // This line and the next cast the results of component providers; a value of another type
    // throws ClassCastException.
    instance.audioPlayerHelper = (AudioPlayerHelper) AppComponentImpl.audioPlayerHelperProvider(appComponentImpl).get();
    instance.onboardingManager = (OnboardingManager) AppComponentImpl.onboardingManagerProvider(appComponentImpl).get();
    return instance;
  }
}
