/*
 * Injects a TrialExplainerFragment. Construction wires a view model provider from the context,
 * dispatcher and error handler providers. inject() assigns the child injector, the shared view
 * model factory and the view model made through the module for the fragment held since
 * construction.
 */
package app.di.fragment;

import app.billing.trial.TrialExplainerViewModel;
import app.billing.trial.TrialExplainerViewModelImplFactory;
import app.config.TrialExplainerModule;
import app.config.TrialExplainerViewModelProvider;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment;
import dagger.android.AndroidInjector;

public final class TrialExplainerFragmentSubcomponentImpl implements AndroidInjector {
  private final TrialExplainerFragmentSubcomponentImpl trialExplainerFragmentSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final TrialExplainerModule trialExplainerModule;

  private final TrialExplainerFragment fragment;

  private InstanceProvider<TrialExplainerViewModel> trialExplainerViewModelImplProvider;

  /**
   * initialize() is called only after the three fields are set, since it reads appComponentImpl.
   */
  public TrialExplainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      TrialExplainerModule trialExplainerModule, TrialExplainerFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.trialExplainerModule = trialExplainerModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Suppresses the unchecked assignment of raw providers into the generic field.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    this.trialExplainerViewModelImplProvider = new TrialExplainerViewModelImplFactory(contextProvider, dispatcherProvider, errorHandlerProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // Arguments of another type fail this cast with ClassCastException.
    injectTrialExplainerFragment((TrialExplainerFragment) arg0);
  }

  private TrialExplainerFragment injectTrialExplainerFragment(TrialExplainerFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // Uses the stored fragment and the provider from initialize(), not the instance argument, to
    // obtain the view model.
    instance.viewModel = TrialExplainerViewModelProvider.provideTrialExplainerViewModel(trialExplainerModule, fragment, trialExplainerViewModelImplProvider);
    return instance;
  }
}
