/*
 * Fills a StudyPlanFragment's injector, app view model factory, a fresh suspended animation
 * runner, its own view model and sharedViewModel. The two provider objects are made once per
 * subcomponent from the app component's providers and reused on each inject. Both view model
 * factories receive this module and the constructor's fragment.
 */
package app.di.fragment;

import app.analytics.SuspendedAnimationRunnerImpl;
import app.config.StudyPlanModule;
import app.config.StudyPlanSharedViewModelFactory;
import app.config.StudyPlanViewModelFactory;
import app.inject.InstanceProvider;
import app.onboarding.OnboardingViewModelFactory;
import app.studyplan.StudyPlanViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment;
import dagger.android.AndroidInjector;

/** Injects a StudyPlanFragment: its own plan view model and the onboarding activity's view model. */
public final class StudyPlanFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;
  private final StudyPlanModule module;
  private final StudyPlanFragment fragment;
  /**
   * Source for viewModel, through StudyPlanViewModelFactory.
   */
  private final StudyPlanViewModelImplFactory studyPlanViewModelImplProvider;
  /**
   * Source for sharedViewModel, through StudyPlanSharedViewModelFactory. It is a separate
   * OnboardingViewModelFactory instance from the one StoryIntroFragmentSubcomponentImpl builds.
   */
  private final InstanceProvider onboardingViewModelImplProvider;

  public StudyPlanFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StudyPlanModule module, StudyPlanFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.module = module;
    this.fragment = fragment;
    this.studyPlanViewModelImplProvider = new StudyPlanViewModelImplFactory(AppComponentImpl.getContext(appComponentImpl),
        AppComponentImpl.getUserRepository(appComponentImpl));
    this.onboardingViewModelImplProvider = new OnboardingViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
        AppComponentImpl.getUserRepository(appComponentImpl));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(Object instance) {
    StudyPlanFragment f = (StudyPlanFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // A new runner is made on every inject call, so it is not shared with other fragments.
    f.suspendedAnimationRunner = new SuspendedAnimationRunnerImpl();
    // The owner is the constructor's fragment, not f, so inject must receive that same fragment.
    f.viewModel = StudyPlanViewModelFactory.createViewModel(module, fragment, studyPlanViewModelImplProvider);
    f.sharedViewModel = StudyPlanSharedViewModelFactory.createViewModel(module, fragment, onboardingViewModelImplProvider);
  }
}
