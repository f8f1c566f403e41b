/*
 * Injects an ExpressionListActivity. The constructor builds a provider for the shared
 * expression-list view model from the app component's context and dispatcher providers. inject()
 * later fills the activity's fields from that provider and from the app component. One instance is
 * bound to one activity, captured at construction.
 */
package app.di.fragment;

import app.config.ExpressionListActivityModule;
import app.expressions.shared.ExpressionListSharedViewModel;
import app.expressions.shared.ExpressionListSharedViewModelImplFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity;
import dagger.android.AndroidInjector;

public final class ExpressionListActivitySubcomponentImpl implements AndroidInjector {
  private final ExpressionListActivitySubcomponentImpl expressionListActivitySubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final ExpressionListActivity expressionListActivity;

  private InstanceProvider<ExpressionListSharedViewModel> expressionListSharedViewModelImplProvider;

  /**
   * Fields are assigned before initialize() runs because it reads appComponentImpl; in the reverse
   * order it would pass null to the static provider lookups.
   */
  public ExpressionListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
      ExpressionListActivity expressionListActivity) {
    this.appComponentImpl = appComponentImpl;
    this.expressionListActivity = expressionListActivity;

    initialize();
  }

  /**
   * The raw local providers are assigned to a generic field, which the compiler flags as an
   * unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    this.expressionListSharedViewModelImplProvider = new ExpressionListSharedViewModelImplFactory(contextProvider, dispatcherProvider);
  }

  @Override
  public final void inject(Object arg0) {
    injectExpressionListActivity((ExpressionListActivity) arg0);
  }

  private ExpressionListActivity injectExpressionListActivity(ExpressionListActivity instance) {
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // The shared view model is provided for the activity captured at construction, not for the
    // instance argument, and uses the provider that only initialize() assigns.
    instance.sharedViewModel = ExpressionListActivityModule.provideExpressionListSharedViewModel(expressionListActivity, expressionListSharedViewModelImplProvider);
    return instance;
  }
}
