/*
 * Injects a UiModeSwitcherFragment. The constructor stores the component, module and fragment, and
 * builds one view model provider from the component's error handler, dispatcher and UI mode
 * repository providers. inject assigns the session manager and view model factory from the
 * component. It also sets a view model made by the module-side factory method from the stored
 * fragment and that provider. initialize must run before any injection, and the constructor calls
 * it as its last step.
 */
package app.di.fragment;

import app.config.UiModeSwitcherModule;
import app.config.UiModeSwitcherScreenViewModelFactory;
import app.inject.InstanceProvider;
import app.settings.uimode.UiModeSwitcherViewModelFactory;
import app.settings.uimode.UiModeSwitcherViewModelImpl;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment;
import dagger.android.AndroidInjector;

public final class UiModeSwitcherFragmentSubcomponentImpl implements AndroidInjector<UiModeSwitcherFragment> {
  private final UiModeSwitcherFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final UiModeSwitcherModule uiModeSwitcherModule;

  private final UiModeSwitcherFragmentSubcomponentImpl uiModeSwitcherFragmentSubcomponentImpl = this;

  private InstanceProvider<UiModeSwitcherViewModelImpl> uiModeSwitcherViewModelImplProvider;

  public UiModeSwitcherFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      UiModeSwitcherModule uiModeSwitcherModule, UiModeSwitcherFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.uiModeSwitcherModule = uiModeSwitcherModule;
    this.fragment = fragmentParam;
    // Placed after the field assignments since initialize reads the appComponentImpl field.
    initialize(uiModeSwitcherModule, fragmentParam);

  }

  private void initialize(final UiModeSwitcherModule uiModeSwitcherModule,
      final UiModeSwitcherFragment fragmentParam) {
    this.uiModeSwitcherViewModelImplProvider = new UiModeSwitcherViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.uiModeRepositoryProvider(appComponentImpl));
  }

  @Override
  public void inject(UiModeSwitcherFragment arg0) {
    injectUiModeSwitcherFragment(arg0);
  }

  /**
   * Returns instance with three fields set. The view model is made for the fragment from
   * construction rather than for instance.
   */
  private UiModeSwitcherFragment injectUiModeSwitcherFragment(UiModeSwitcherFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    instance.viewModel = UiModeSwitcherScreenViewModelFactory.createViewModel(uiModeSwitcherModule, fragment, uiModeSwitcherViewModelImplProvider);
    return instance;
  }
}
