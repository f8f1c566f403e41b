/*
 * Injects an OnboardingItemContainerFragment. The constructor records the component, module and
 * fragment, then builds a single container view model provider from the component's error handler
 * and dispatcher providers. inject assigns the session manager and view model factory from the
 * component. It also sets a view model made by the module-side provider method from the stored
 * fragment and that provider. The provider must be built before any injection, and the
 * constructor's last step does this.
 */
package app.di.fragment;

import app.config.OnboardingItemContainerModule;
import app.config.OnboardingItemContainerViewModelProvider;
import app.inject.InstanceProvider;
import app.onboarding.container.OnboardingItemContainerViewModelFactory;
import app.onboarding.container.OnboardingItemContainerViewModelImpl;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.onboarding_item_container.OnboardingItemContainerFragment;
import dagger.android.AndroidInjector;

public final class OnboardingItemContainerFragmentSubcomponentImpl implements AndroidInjector<OnboardingItemContainerFragment> {
  private final OnboardingItemContainerFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final OnboardingItemContainerModule onboardingItemContainerModule;

  private final OnboardingItemContainerFragmentSubcomponentImpl onboardingItemContainerFragmentSubcomponentImpl = this;

  /**
   * Null until initialize runs; after that it is the same provider for every injection.
   */
  private InstanceProvider<OnboardingItemContainerViewModelImpl> onboardingItemContainerViewModelImplProvider;

  public OnboardingItemContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      OnboardingItemContainerModule onboardingItemContainerModule,
      OnboardingItemContainerFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.onboardingItemContainerModule = onboardingItemContainerModule;
    this.fragment = fragmentParam;
    // Called after the field assignments because initialize reads the appComponentImpl field.
    initialize(onboardingItemContainerModule, fragmentParam);

  }

  private void initialize(final OnboardingItemContainerModule onboardingItemContainerModule,
      final OnboardingItemContainerFragment fragmentParam) {
    this.onboardingItemContainerViewModelImplProvider = new OnboardingItemContainerViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl));
  }

  @Override
  public void inject(OnboardingItemContainerFragment arg0) {
    injectOnboardingItemContainerFragment(arg0);
  }

  /**
   * Returns instance after filling three fields. The view model is tied to the fragment held since
   * construction, not to instance.
   */
  private OnboardingItemContainerFragment injectOnboardingItemContainerFragment(
      OnboardingItemContainerFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    instance.viewModel = OnboardingItemContainerViewModelProvider.provideOnboardingItemContainerViewModel(onboardingItemContainerModule, fragment, onboardingItemContainerViewModelImplProvider);
    return instance;
  }
}
