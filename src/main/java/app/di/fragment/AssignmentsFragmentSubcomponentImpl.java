/*
 * Supplies an AssignmentsFragment with its dependencies. The constructor builds a chain of
 * providers from the app component's shared providers, and inject later draws on that chain to
 * fill the fragment's fields. The paging source provider feeds the pager provider, which in turn
 * feeds the assignments view model provider, so they must be built in that order. On every inject
 * call, the module and the fragment stored at construction are handed to the module's view model
 * factories.
 */
package app.di.fragment;

import app.config.AssignmentsModule;
import app.config.AssignmentsModule_ProvideAssignmentPagerFactory;
import app.config.AssignmentsViewModelFactory_AssignmentsModule_Companion_ProvideAssignmentsViewModelFactory;
import app.config.ClassroomViewModelFactory_AssignmentsModule_Companion_ProvideClassroomViewModelFactory;

import assignments.AssignmentsViewModelImpl;
import assignments.AssignmentsViewModelImpl_Factory;

import classroom.ClassroomViewModel;
import classroom.ClassroomViewModelImpl_Factory;

import com.belriria.student.feature.classroom.assignments.AssignmentsFragment;

import dagger.android.AndroidInjector;

import java.util.List;

import model.AssignmentUI;

import paging.AssignmentPager;
import paging.AssignmentPagingSource;
import paging.AssignmentPagingSource_Factory;

import app.inject.InstanceProvider;

import app.viewmodel.AppViewModelFactory;

public final class AssignmentsFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final AssignmentsFragmentSubcomponentImpl assignmentsFragmentSubcomponentImpl = this;

  private final AssignmentsModule assignmentsModule;

  private final AssignmentsFragment fragment;

  /**
   * Built from the app component's assignment service and account repository providers. It is then
   * passed, downcast to its concrete factory type, into the pager provider.
   */
  private InstanceProvider<AssignmentPagingSource> assignmentPagingSourceProvider;

  private InstanceProvider<AssignmentPager<List<AssignmentUI>>> provideAssignmentPagerProvider;

  private InstanceProvider<AssignmentsViewModelImpl> assignmentsViewModelImplProvider;

  private InstanceProvider<ClassroomViewModel> classroomViewModelImplProvider;

  public AssignmentsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      AssignmentsModule assignmentsModuleParam, AssignmentsFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.assignmentsModule = assignmentsModuleParam;
    this.fragment = fragment;

    // Must run after appComponentImpl is assigned, because every provider built in initialize
    // reads the app component's providers.
    initialize(assignmentsModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final AssignmentsModule assignmentsModuleParam) {
    this.assignmentPagingSourceProvider = new AssignmentPagingSource_Factory(appComponentImpl.assignmentServiceImplProvider, appComponentImpl.accountRepositoryImplProvider);

    // The downcast holds only because the field was set to an AssignmentPagingSource_Factory on
    // the line above. Moving this line earlier would pass a null field to the pager factory.
    this.provideAssignmentPagerProvider = new AssignmentsModule_ProvideAssignmentPagerFactory(assignmentsModuleParam, (AssignmentPagingSource_Factory) assignmentPagingSourceProvider);

    // Receives the pager provider built here, not an app-level one. The assignments view model
    // therefore pages through this subcomponent's own paging source chain.
    this.assignmentsViewModelImplProvider = new AssignmentsViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.courseRepositoryImplProvider, provideAssignmentPagerProvider, appComponentImpl.prepareExpressionProvider, appComponentImpl.prepareCollocationProvider, appComponentImpl.amplitudeHandlerProvider, appComponentImpl.trackAnalyticsEventProvider);

    this.classroomViewModelImplProvider = new ClassroomViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.prepareCollocationProvider);
  }

  @Override
  public final void inject(Object o) {
    AssignmentsFragment instance = (AssignmentsFragment) o;
    // The fragment's injector is taken from the app component, not from this subcomponent.
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // Passes the fragment and module stored at construction rather than o. The Impl is handed over
    // as a provider, not as an instance.
    instance.viewModel = AssignmentsViewModelFactory_AssignmentsModule_Companion_ProvideAssignmentsViewModelFactory.proxyProvideAssignmentsViewModelFactory(assignmentsModule, fragment, assignmentsViewModelImplProvider);
    instance.classroomViewModel = ClassroomViewModelFactory_AssignmentsModule_Companion_ProvideClassroomViewModelFactory.proxyProvideClassroomViewModelFactory(assignmentsModule, fragment, classroomViewModelImplProvider);
  }
}
