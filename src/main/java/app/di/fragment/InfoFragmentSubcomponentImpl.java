/*
 * Injects an InfoFragment. The constructor keeps the app component, module and fragment, and
 * initialize makes a single InfoViewModelFactory from only the context and user repository. inject
 * casts its argument and sets the Android injector, the app view-model factory and a view model
 * that InfoViewModelModule derives from the module, the stored fragment and that factory.
 */
package app.di.fragment;

import app.config.InfoModule;
import app.config.InfoViewModelModule;
import app.info.InfoViewModel;
import app.info.InfoViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.billing.info.InfoFragment;

import dagger.android.AndroidInjector;

public final class InfoFragmentSubcomponentImpl implements AndroidInjector {
    private final InfoFragmentSubcomponentImpl infoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InfoFragment fragment;

    private final InfoModule infoModule;

    /**
     * Non-final because initialize assigns it rather than a field initializer; inject depends on
     * that having happened, which the constructor ensures.
     */
    private InstanceProvider<InfoViewModel> infoViewModelImplProvider;

    public InfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, InfoModule infoModule,
                                        InfoFragment infoFragment) {
        this.appComponentImpl = appComponentImpl;
        this.infoModule = infoModule;
        this.fragment = infoFragment;

        initialize(infoModule, infoFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoModule infoModule, final InfoFragment infoFragment) {
        this.infoViewModelImplProvider = new InfoViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
                AppComponentImpl.getUserRepository(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException unless the argument is an InfoFragment.
        injectInfoFragment((InfoFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private InfoFragment injectInfoFragment(InfoFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        // Obtained through get on every injection, then cast without a check.
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel = InfoViewModelModule
                .provideInfoViewModel(infoModule, fragment, infoViewModelImplProvider);

        return instance;
    }
}
