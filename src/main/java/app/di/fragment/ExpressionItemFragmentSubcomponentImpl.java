/*
 * Injects one ExpressionItemFragment. The constructor builds an ExpressionItemViewModelImplFactory
 * from four providers of the app component. inject sets the child injector and the shared view
 * model factory. It takes the view model from
 * ExpressionItemViewModelModule.provideExpressionItemViewModel, given the fragment captured at
 * construction and that provider.
 */
package app.di.fragment;

import app.config.ExpressionItemViewModelModule;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.learning.expression.ExpressionItemFragment;
import dagger.android.AndroidInjector;
import expressionitem.ExpressionItemViewModel;
import expressionitem.ExpressionItemViewModelImplFactory;

/** Injects an ExpressionItemFragment with its own view model. */
public final class ExpressionItemFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final ExpressionItemFragment fragment;

  private final InstanceProvider<ExpressionItemViewModel> expressionItemViewModelImplProvider;

  public ExpressionItemFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ExpressionItemFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.fragment = fragment;
    // Built once per subcomponent, so every inject on this instance shares one factory; each
    // argument is a provider object from the app component, not a value.
    this.expressionItemViewModelImplProvider = new ExpressionItemViewModelImplFactory(
        AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
        AppComponentImpl.practiceRepositoryProvider(appComponentImpl), AppComponentImpl.expressionAudioProvider(appComponentImpl));
  }

  @Override
  public final void inject(Object o) {
    ExpressionItemFragment instance = (ExpressionItemFragment) o;
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // The fragment passed here is the one given to the constructor, not the argument o.
    instance.viewModel = ExpressionItemViewModelModule.provideExpressionItemViewModel(fragment, expressionItemViewModelImplProvider);
  }
}
