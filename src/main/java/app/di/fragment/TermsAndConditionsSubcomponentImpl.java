/*
 * Injects a TermsAndConditionsFragment. The constructor stores the app component, module and
 * fragment, then builds a view model provider from seven app providers. inject() sets the child
 * injector, the shared view model factory and a view model obtained through the module for the
 * stored fragment.
 */
package app.di.fragment;

import app.config.TermsAndConditionsModule;
import app.config.TermsAndConditionsViewModelProvider;
import app.inject.InstanceProvider;
import app.terms.ui.TermsAndConditionsViewModelImpl;
import app.terms.ui.TermsAndConditionsViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment;
import dagger.android.AndroidInjector;

public final class TermsAndConditionsSubcomponentImpl implements AndroidInjector {
  private final TermsAndConditionsSubcomponentImpl termsAndConditionsSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final TermsAndConditionsModule termsAndConditionsModule;

  private final TermsAndConditionsFragment fragment;

  /**
   * Typed to the implementation class TermsAndConditionsViewModelImpl, unlike the interface-typed
   * providers in the other subcomponents.
   */
  private InstanceProvider<TermsAndConditionsViewModelImpl> termsAndConditionsViewModelImplProvider;

  /**
   * appComponentImpl must be assigned before initialize() is called, because every provider lookup
   * there reads it.
   */
  public TermsAndConditionsSubcomponentImpl(AppComponentImpl appComponentImpl,
      TermsAndConditionsModule termsAndConditionsModule, TermsAndConditionsFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.termsAndConditionsModule = termsAndConditionsModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Raw provider locals flow into the generic field, which is an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider userRepositoryProvider = AppComponentImpl.userRepositoryProvider(appComponentImpl);
    InstanceProvider navigationProvider = AppComponentImpl.navigationProvider(appComponentImpl);
    InstanceProvider tokenStorageProvider = AppComponentImpl.tokenStorageProvider(appComponentImpl);
    InstanceProvider analyticsProvider = AppComponentImpl.analyticsProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    this.termsAndConditionsViewModelImplProvider = new TermsAndConditionsViewModelImplFactory(contextProvider, dispatcherProvider, userRepositoryProvider, navigationProvider, tokenStorageProvider, analyticsProvider, errorHandlerProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // A wrong type fails this cast with ClassCastException; null fails at the first field write.
    injectTermsAndConditionsFragment((TermsAndConditionsFragment) arg0);
  }

  private TermsAndConditionsFragment injectTermsAndConditionsFragment(
      TermsAndConditionsFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // The view model is resolved after the factory field is set, using the fragment from
    // construction and the provider built in initialize().
    instance.viewModel = TermsAndConditionsViewModelProvider.provideTermsAndConditionsViewModel(termsAndConditionsModule, fragment, termsAndConditionsViewModelImplProvider);
    return instance;
  }
}
