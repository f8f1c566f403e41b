/*
 * Injects an ExpressionListFragment. The constructor keeps the app component, the module and the
 * fragment, then wires a view model provider from six app-level providers. inject() casts its
 * argument and sets four fields: the child injector, the shared view model factory, the view model
 * built through the module, and the animation runner.
 */
package app.di.fragment;

import app.analytics.SuspendedAnimationRunner;
import app.config.ExpressionListModule;
import app.config.ExpressionListViewModelFactory;
import expressionlist.ExpressionListViewModel;
import app.expressions.ExpressionListViewModelImplFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment;
import dagger.android.AndroidInjector;

public final class ExpressionListFragmentSubcomponentImpl implements AndroidInjector {
  private final ExpressionListFragmentSubcomponentImpl expressionListFragmentSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final ExpressionListModule expressionListModule;

  private final ExpressionListFragment fragment;

  private InstanceProvider<ExpressionListViewModel> expressionListViewModelImplProvider;

  /**
   * Field assignments must come before initialize(), which reads appComponentImpl.
   */
  public ExpressionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      ExpressionListModule expressionListModule, ExpressionListFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.expressionListModule = expressionListModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Raw local providers are stored into a generic field, which needs an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider sessionProvider = AppComponentImpl.sessionProvider(appComponentImpl);
    InstanceProvider lessonRepositoryProvider = AppComponentImpl.lessonRepositoryProvider(appComponentImpl);
    InstanceProvider exerciseRepositoryProvider = AppComponentImpl.exerciseRepositoryProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    this.expressionListViewModelImplProvider = new ExpressionListViewModelImplFactory(contextProvider, dispatcherProvider, sessionProvider, lessonRepositoryProvider, exerciseRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // A wrong type throws ClassCastException; null passes the cast and fails with
    // NullPointerException at the first field write.
    injectExpressionListFragment((ExpressionListFragment) arg0);
  }

  private ExpressionListFragment injectExpressionListFragment(ExpressionListFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    // The result of get() is cast because the app component's provider is raw; a provider yielding
    // another type would throw ClassCastException here.
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // The view model comes from the module, the fragment captured at construction and the provider
    // built in initialize(), so initialize() must have run before any inject() call.
    instance.viewModel = ExpressionListViewModelFactory.provideExpressionListViewModel(expressionListModule, fragment, expressionListViewModelImplProvider);
    instance.suspendedAnimationRunner = (SuspendedAnimationRunner) AppComponentImpl.suspendedAnimationRunnerProvider(appComponentImpl).get();
    return instance;
  }
}
