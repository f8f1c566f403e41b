/*
 * Injects a WelcomeFragment with a screen view model and a shared onboarding view model. The
 * constructor stores the app component, module and fragment, and initialize builds two providers:
 * a WelcomeViewModelImplFactory from four app-level objects and an OnboardingViewModelFactory from
 * fourteen. inject casts its argument and sets the Android injector and the app view-model
 * factory. It then sets viewModel and sharedViewModel through companion methods of
 * WelcomeViewModelFactory and WelcomeActivityViewModelFactory, both given the same module and
 * stored fragment.
 */
package app.di.fragment;

import app.config.WelcomeActivityViewModelFactory;
import app.config.WelcomeModule;
import app.config.WelcomeViewModelFactory;
import app.inject.InstanceProvider;
import app.onboarding.OnboardingViewModelFactory;
import app.viewmodel.AppViewModelFactory;
import welcome.WelcomeViewModel;
import app.welcome.WelcomeViewModelImplFactory;

import com.belriria.student.feature.onboarding.OnboardingViewModel;
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment;

import dagger.android.AndroidInjector;

public final class WelcomeFragmentSubcomponentImpl implements AndroidInjector {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final WelcomeFragment fragment;

    private final WelcomeModule welcomeModule;

    /**
     * Provider for the fragment's own view model, built from the context, user repository, error
     * handler and settings repository.
     */
    private InstanceProvider<WelcomeViewModel> welcomeViewModelImplProvider;

    /**
     * Provider for the onboarding view model that becomes sharedViewModel; it takes the widest set
     * of dependencies in this file.
     */
    private InstanceProvider<OnboardingViewModel> onboardingViewModelImplProvider;

    public WelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WelcomeModule welcomeModule,
                                           WelcomeFragment welcomeFragment) {
        this.appComponentImpl = appComponentImpl;
        this.welcomeModule = welcomeModule;
        this.fragment = welcomeFragment;

        initialize(welcomeModule, welcomeFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeModule welcomeModule, final WelcomeFragment welcomeFragment) {
        this.welcomeViewModelImplProvider = new WelcomeViewModelImplFactory(AppComponentImpl.getContext(appComponentImpl),
                AppComponentImpl.getUserRepository(appComponentImpl), AppComponentImpl.getErrorHandler(appComponentImpl),
                AppComponentImpl.getSettingsRepository(appComponentImpl));

        // All fourteen inputs are fetched from AppComponentImpl once, here, not on each injection.
        this.onboardingViewModelImplProvider = new OnboardingViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
                AppComponentImpl.getUserRepository(appComponentImpl), AppComponentImpl.getPreferences(appComponentImpl),
                AppComponentImpl.getErrorHandler(appComponentImpl), AppComponentImpl.getDispatchers(appComponentImpl),
                AppComponentImpl.getLessonRepository(appComponentImpl), AppComponentImpl.getPracticeRepository(appComponentImpl),
                AppComponentImpl.getExerciseRepository(appComponentImpl), AppComponentImpl.getCourseRepository(appComponentImpl),
                AppComponentImpl.getClassroomRepository(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl),
                AppComponentImpl.getNavigator(appComponentImpl), AppComponentImpl.getResourceManager(appComponentImpl),
                AppComponentImpl.getEventTracker(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException if the argument is not a WelcomeFragment.
        injectWelcomeFragment((WelcomeFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel =
                WelcomeViewModelFactory.Companion.createWelcomeViewModel(welcomeModule, fragment, welcomeViewModelImplProvider);
        // Uses the same module and fragment as viewModel but the onboarding provider, so
        // sharedViewModel is resolved as an OnboardingViewModel.
        instance.sharedViewModel = WelcomeActivityViewModelFactory
                .Companion.createWelcomeActivityViewModel(welcomeModule, fragment, onboardingViewModelImplProvider);

        return instance;
    }
}
