/*
 * Injects a FamilyProductInfoFragment. Construction wires a view model provider from the app's
 * context and dispatcher providers. inject() sets the child injector, the shared view model
 * factory and the view model made through the module for the fragment held since construction.
 */
package app.di.fragment;

import app.billing.family.FamilyProductInfoViewModel;
import app.billing.family.FamilyProductInfoViewModelImplFactory;
import app.config.FamilyProductInfoModule;
import app.config.FamilyProductInfoViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.billing.family_product_info.FamilyProductInfoFragment;
import dagger.android.AndroidInjector;

public final class FamilyProductInfoFragmentSubcomponentImpl implements AndroidInjector {
  private final FamilyProductInfoFragmentSubcomponentImpl familyProductInfoFragmentSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final FamilyProductInfoModule familyProductInfoModule;

  private final FamilyProductInfoFragment fragment;

  private InstanceProvider<FamilyProductInfoViewModel> familyProductInfoViewModelImplProvider;

  /**
   * initialize() runs last because it reads appComponentImpl, which is null until it is assigned
   * above.
   */
  public FamilyProductInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      FamilyProductInfoModule familyProductInfoModule, FamilyProductInfoFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.familyProductInfoModule = familyProductInfoModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Needed because raw providers are assigned to a field typed
   * InstanceProvider<FamilyProductInfoViewModel>.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    this.familyProductInfoViewModelImplProvider = new FamilyProductInfoViewModelImplFactory(contextProvider, dispatcherProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // A non-FamilyProductInfoFragment argument fails this cast with ClassCastException; null fails
    // at the first field write.
    injectFamilyProductInfoFragment((FamilyProductInfoFragment) arg0);
  }

  private FamilyProductInfoFragment injectFamilyProductInfoFragment(
      FamilyProductInfoFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // Uses the fragment stored at construction, not the instance argument, together with the
    // provider built in initialize().
    instance.viewModel = FamilyProductInfoViewModelFactory.provideFamilyProductInfoViewModel(familyProductInfoModule, fragment, familyProductInfoViewModelImplProvider);
    return instance;
  }
}
