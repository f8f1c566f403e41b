/*
 * Injects a PracticeFragment. initialize builds two independent Impl providers, one for the
 * practice view model and one for the dashboard view model, each from app-level providers only.
 * inject resolves both through the module's factory methods with the stored module and fragment.
 * It also creates a new PracticePagerFragmentFactory and takes the view model factory, the
 * injector and a suspended animation runner from the app component.
 */
package app.di.fragment;

import app.analytics.SuspendedAnimationRunner;
import app.config.PracticeDashboardViewModelProvider_PracticeModule_Companion_ProvidePracticeDashboardViewModelFactory;
import app.config.PracticeModule;
import app.config.PracticeViewModelProvider_PracticeModule_Companion_ProvidePracticeViewModelFactory;

import com.belriria.student.feature.dashboard.practice.PracticeFragment;

import dagger.android.AndroidInjector;

import feature.dashboard.DashboardViewModelImpl;
import feature.dashboard.DashboardViewModelImpl_Factory;

import pager.PracticePagerFragmentFactory;

import practice.PracticeViewModelImpl;
import practice.PracticeViewModelImpl_Factory;

import app.inject.InstanceProvider;

import app.viewmodel.AppViewModelFactory;

public final class PracticeFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final PracticeFragmentSubcomponentImpl practiceFragmentSubcomponentImpl = this;

  private final PracticeModule practiceModule;

  private final PracticeFragment fragment;

  private InstanceProvider<PracticeViewModelImpl> practiceViewModelImplProvider;

  /**
   * Uses the assignment service, segment and amplitude handlers, and the conversation preparation
   * provider, on top of the two repositories.
   */
  private InstanceProvider<DashboardViewModelImpl> dashboardViewModelImplProvider;

  public PracticeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      PracticeModule practiceModuleParam, PracticeFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.practiceModule = practiceModuleParam;
    this.fragment = fragment;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.practiceViewModelImplProvider = new PracticeViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.prepareCollocationProvider);

    this.dashboardViewModelImplProvider = new DashboardViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.assignmentServiceImplProvider, appComponentImpl.segmentHandlerProvider, appComponentImpl.amplitudeHandlerProvider, appComponentImpl.prepareConversationProvider);
  }

  @Override
  public final void inject(Object o) {
    PracticeFragment instance = (PracticeFragment) o;
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // A new pager fragment factory is created on each inject call rather than taken from the app
    // component.
    instance.practicePagerFragmentFactory = new PracticePagerFragmentFactory();
    instance.viewModel = PracticeViewModelProvider_PracticeModule_Companion_ProvidePracticeViewModelFactory.proxyProvidePracticeViewModelFactory(practiceModule, fragment, practiceViewModelImplProvider);
    // The analyticsHelper field receives the dashboard view model built by the module's practice
    // dashboard factory from dashboardViewModelImplProvider.
    instance.analyticsHelper = PracticeDashboardViewModelProvider_PracticeModule_Companion_ProvidePracticeDashboardViewModelFactory.proxyProvidePracticeDashboardViewModelFactory(practiceModule, fragment, dashboardViewModelImplProvider);
    // Taken from an app-level provider via get() and cast to the field type, so it does not depend
    // on this fragment.
    instance.suspendedAnimationRunner = (SuspendedAnimationRunner) appComponentImpl.suspendedAnimationRunnerProvider.get();
  }
}
