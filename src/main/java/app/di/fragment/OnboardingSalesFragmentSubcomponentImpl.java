/*
 * Injects an OnboardingSalesFragment with a sales view model and an onboarding view model. The
 * constructor stores the component, module and fragment, then builds both providers from the
 * application component. The sales provider draws on error handling, dispatching, purchase,
 * preference and analytics sources. The onboarding provider takes fourteen providers covering
 * onboarding steps, users, notifications, lessons, courses, authentication, goals and
 * subscriptions. inject then sets the session manager and view model factory, and hands each
 * provider, with the stored fragment, to its own module-side factory method.
 */
package app.di.fragment;

import app.config.OnboardingSalesModule;
import app.config.OnboardingSalesParentViewModelFactory;
import app.config.OnboardingSalesScreenViewModelFactory;
import app.inject.InstanceProvider;
import app.onboarding.OnboardingViewModelFactory;
import app.onboarding.sales.OnboardingSalesViewModel;
import app.onboarding.sales.OnboardingSalesViewModelFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.OnboardingViewModel;
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment;
import dagger.android.AndroidInjector;

/**
 * Supplies the field values for one OnboardingSalesFragment. The OnboardingSalesModule given at
 * construction is the module passed to both view model factory calls during injection.
 */
public final class OnboardingSalesFragmentSubcomponentImpl implements AndroidInjector<OnboardingSalesFragment> {
  private final OnboardingSalesFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final OnboardingSalesModule onboardingSalesModule;

  private final OnboardingSalesFragmentSubcomponentImpl onboardingSalesFragmentSubcomponentImpl = this;

  /**
   * Set by initialize; during each injection it feeds the screen view model factory method.
   */
  private InstanceProvider<OnboardingSalesViewModel> onboardingSalesViewModelImplProvider;

  /**
   * Set by initialize; it feeds the parent view model factory method, whose result is stored in
   * flashCardFragmentFactory.
   */
  private InstanceProvider<OnboardingViewModel> onboardingViewModelImplProvider;

  public OnboardingSalesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      OnboardingSalesModule onboardingSalesModule, OnboardingSalesFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.onboardingSalesModule = onboardingSalesModule;
    this.fragment = fragmentParam;
    // Must follow the assignments because initialize reads the appComponentImpl field rather than
    // a parameter.
    initialize(onboardingSalesModule, fragmentParam);

  }

  private void initialize(final OnboardingSalesModule onboardingSalesModule,
      final OnboardingSalesFragment fragmentParam) {
    this.onboardingSalesViewModelImplProvider = new OnboardingSalesViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.purchaseRepositoryProvider(appComponentImpl), AppComponentImpl.preferencesProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl));
    // The fourteen arguments follow the OnboardingViewModelFactory constructor order. Preferences
    // and analytics are also passed to the sales factory above, each through a separate call to
    // the component's accessor.
    this.onboardingViewModelImplProvider = new OnboardingViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.onboardingStepRepositoryProvider(appComponentImpl), AppComponentImpl.preferencesProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl), AppComponentImpl.userRepositoryProvider(appComponentImpl), AppComponentImpl.notificationPermissionProvider(appComponentImpl), AppComponentImpl.notificationSchedulerProvider(appComponentImpl), AppComponentImpl.lessonRepositoryProvider(appComponentImpl), AppComponentImpl.courseRepositoryProvider(appComponentImpl), AppComponentImpl.authRepositoryProvider(appComponentImpl), AppComponentImpl.learningGoalRepositoryProvider(appComponentImpl), AppComponentImpl.onboardingManagerProvider(appComponentImpl), AppComponentImpl.subscriptionRepositoryProvider(appComponentImpl));
  }

  @Override
  public void inject(OnboardingSalesFragment arg0) {
    injectOnboardingSalesFragment(arg0);
  }

  /**
   * Both factory calls receive the fragment held since construction, not instance, so the view
   * models belong to that fragment.
   */
  private OnboardingSalesFragment injectOnboardingSalesFragment(OnboardingSalesFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    instance.viewModel = OnboardingSalesScreenViewModelFactory.createViewModel(onboardingSalesModule, fragment, onboardingSalesViewModelImplProvider);
    instance.flashCardFragmentFactory = OnboardingSalesParentViewModelFactory.createViewModel(onboardingSalesModule, fragment, onboardingViewModelImplProvider);
    return instance;
  }
}
