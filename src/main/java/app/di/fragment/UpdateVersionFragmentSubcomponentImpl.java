/*
 * Injects an UpdateVersionFragment. Construction stores the component, module and fragment, and
 * builds one view model provider from only the component's error handler and dispatcher providers.
 * inject then sets the session manager and view model factory from the component. It also sets a
 * view model made by the module-side factory method from the stored fragment and that provider.
 * That provider must exist before inject runs, and the constructor's final initialize call builds
 * it.
 */
package app.di.fragment;

import app.config.UpdateVersionModule;
import app.config.UpdateVersionScreenViewModelFactory;
import app.inject.InstanceProvider;
import app.update_version.UpdateVersionViewModelFactory;
import app.update_version.UpdateVersionViewModelImpl;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment;
import dagger.android.AndroidInjector;

public final class UpdateVersionFragmentSubcomponentImpl implements AndroidInjector<UpdateVersionFragment> {
  private final UpdateVersionFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final UpdateVersionModule updateVersionModule;

  private final UpdateVersionFragmentSubcomponentImpl updateVersionFragmentSubcomponentImpl = this;

  private InstanceProvider<UpdateVersionViewModelImpl> updateVersionViewModelImplProvider;

  public UpdateVersionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      UpdateVersionModule updateVersionModule, UpdateVersionFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.updateVersionModule = updateVersionModule;
    this.fragment = fragmentParam;
    // Comes after the assignments because initialize reads the appComponentImpl field.
    initialize(updateVersionModule, fragmentParam);

  }

  private void initialize(final UpdateVersionModule updateVersionModule,
      final UpdateVersionFragment fragmentParam) {
    this.updateVersionViewModelImplProvider = new UpdateVersionViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl));
  }

  @Override
  public void inject(UpdateVersionFragment arg0) {
    injectUpdateVersionFragment(arg0);
  }

  /**
   * Fills three fields and returns instance. The view model is tied to the fragment given at
   * construction, not to instance.
   */
  private UpdateVersionFragment injectUpdateVersionFragment(UpdateVersionFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    instance.viewModel = UpdateVersionScreenViewModelFactory.createViewModel(updateVersionModule, fragment, updateVersionViewModelImplProvider);
    return instance;
  }
}
