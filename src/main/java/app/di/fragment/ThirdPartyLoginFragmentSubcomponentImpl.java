/*
 * Injects a ThirdPartyLoginFragment. Construction wires a view model provider from the context,
 * dispatcher, error handler and third-party login repository providers. inject() then sets the
 * child injector, the shared view model factory and the view model resolved through the module for
 * the fragment captured at construction.
 */
package app.di.fragment;

import app.config.ThirdPartyLoginModule;
import app.config.ThirdPartyLoginViewModelProvider;
import app.login.thirdparty.ThirdPartyLoginViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment;
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModel;
import dagger.android.AndroidInjector;

public final class ThirdPartyLoginFragmentSubcomponentImpl implements AndroidInjector {
  private final ThirdPartyLoginFragmentSubcomponentImpl thirdPartyLoginFragmentSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final ThirdPartyLoginModule thirdPartyLoginModule;

  private final ThirdPartyLoginFragment fragment;

  private InstanceProvider<ThirdPartyLoginViewModel> thirdPartyLoginViewModelImplProvider;

  /**
   * The fields are assigned before initialize(), which needs appComponentImpl.
   */
  public ThirdPartyLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      ThirdPartyLoginModule thirdPartyLoginModule, ThirdPartyLoginFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.thirdPartyLoginModule = thirdPartyLoginModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Raw providers are stored in a field of type InstanceProvider<ThirdPartyLoginViewModel>, so the
   * conversion is unchecked.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    InstanceProvider thirdPartyLoginRepositoryProvider = AppComponentImpl.thirdPartyLoginRepositoryProvider(appComponentImpl);
    this.thirdPartyLoginViewModelImplProvider = new ThirdPartyLoginViewModelFactory(contextProvider, dispatcherProvider, errorHandlerProvider, thirdPartyLoginRepositoryProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // A non-ThirdPartyLoginFragment argument throws ClassCastException; null reaches
    // injectThirdPartyLoginFragment and fails at its first field assignment.
    injectThirdPartyLoginFragment((ThirdPartyLoginFragment) arg0);
  }

  private ThirdPartyLoginFragment injectThirdPartyLoginFragment(ThirdPartyLoginFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    // The result of get() is cast because the app provider is raw; a provider returning another
    // type would throw ClassCastException here.
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // Depends on thirdPartyLoginViewModelImplProvider, which only initialize() assigns.
    instance.viewModel = ThirdPartyLoginViewModelProvider.provideThirdPartyLoginViewModel(thirdPartyLoginModule, fragment, thirdPartyLoginViewModelImplProvider);
    return instance;
  }
}
