/*
 * Injects a ProDetailsFragment. Construction keeps the app component, module and fragment, and
 * initialize builds one ProDetailsViewModelFactory from the context, user repository and billing
 * repository. inject casts its argument and sets the Android injector, the app view-model factory,
 * and a view model that ProDetailsViewModelModule derives from the module, the stored fragment and
 * that provider.
 */
package app.di.fragment;

import app.config.ProDetailsModule;
import app.config.ProDetailsViewModelModule;
import app.inject.InstanceProvider;
import app.prodetails.ProDetailsViewModel;
import app.prodetails.ProDetailsViewModelFactory;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment;

import dagger.android.AndroidInjector;

public final class ProDetailsFragmentSubcomponentImpl implements AndroidInjector {
    private final ProDetailsFragmentSubcomponentImpl proDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ProDetailsFragment fragment;

    private final ProDetailsModule proDetailsModule;

    /**
     * Assigned in initialize during construction, so inject always sees it set.
     */
    private InstanceProvider<ProDetailsViewModel> proDetailsViewModelImplProvider;

    public ProDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                              ProDetailsModule proDetailsModule, ProDetailsFragment proDetailsFragment) {
        this.appComponentImpl = appComponentImpl;
        this.proDetailsModule = proDetailsModule;
        this.fragment = proDetailsFragment;

        initialize(proDetailsModule, proDetailsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProDetailsModule proDetailsModule,
                            final ProDetailsFragment proDetailsFragment) {
        this.proDetailsViewModelImplProvider = new ProDetailsViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getBillingRepository(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Any other argument type fails with ClassCastException.
        injectProDetailsFragment((ProDetailsFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private ProDetailsFragment injectProDetailsFragment(ProDetailsFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        // get runs on each injection, and the result is cast without a check.
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel = ProDetailsViewModelModule
                .provideProDetailsViewModel(proDetailsModule, fragment, proDetailsViewModelImplProvider);

        return instance;
    }
}
