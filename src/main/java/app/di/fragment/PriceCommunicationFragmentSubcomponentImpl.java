/*
 * Injects a PriceCommunicationFragment. The constructor records the app component, module and
 * fragment and calls initialize, which builds one PriceCommunicationViewModelFactory from the
 * context, user repository and billing repository. inject casts its argument and sets the Android
 * injector, the app view-model factory, a view model from PriceCommunicationViewModelModule, and a
 * communication identifier read from AppComponentImpl.
 */
package app.di.fragment;

import app.config.PriceCommunicationModule;
import app.config.PriceCommunicationViewModelModule;
import app.inject.InstanceProvider;
import app.pricecommunication.PriceCommunicationViewModel;
import app.pricecommunication.PriceCommunicationViewModelFactory;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.billing.price_communication.PriceCommunicationFragment;

import dagger.android.AndroidInjector;

public final class PriceCommunicationFragmentSubcomponentImpl implements AndroidInjector {
    private final PriceCommunicationFragmentSubcomponentImpl priceCommunicationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PriceCommunicationFragment fragment;

    private final PriceCommunicationModule priceCommunicationModule;

    /**
     * Created once per subcomponent; inject reads it but never reassigns it.
     */
    private InstanceProvider<PriceCommunicationViewModel> priceCommunicationViewModelImplProvider;

    public PriceCommunicationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                      PriceCommunicationModule priceCommunicationModule,
                                                      PriceCommunicationFragment priceCommunicationFragment) {
        this.appComponentImpl = appComponentImpl;
        this.priceCommunicationModule = priceCommunicationModule;
        this.fragment = priceCommunicationFragment;

        initialize(priceCommunicationModule, priceCommunicationFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PriceCommunicationModule priceCommunicationModule,
                            final PriceCommunicationFragment priceCommunicationFragment) {
        this.priceCommunicationViewModelImplProvider = new PriceCommunicationViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getBillingRepository(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Fails with ClassCastException if the argument is not a PriceCommunicationFragment.
        injectPriceCommunicationFragment((PriceCommunicationFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private PriceCommunicationFragment injectPriceCommunicationFragment(
            PriceCommunicationFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel =
                PriceCommunicationViewModelModule.providePriceCommunicationViewModel(
                        priceCommunicationModule, fragment, priceCommunicationViewModelImplProvider);
        // Read directly from AppComponentImpl on each injection rather than through a provider's
        // get, so no cast is needed.
        instance.communicationId = AppComponentImpl.getCommunicationId(appComponentImpl);

        return instance;
    }
}
