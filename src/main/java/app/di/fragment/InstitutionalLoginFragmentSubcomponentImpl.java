/*
 * Injects an InstitutionalLoginFragment with two view models. The constructor records the app
 * component, module and fragment, and initialize builds two providers, an
 * InstitutionalLoginViewModelFactory and an InstitutionalUserSharedViewModelFactory, both fed from
 * AppComponentImpl. inject casts its argument and sets the Android injector and the app view-model
 * factory. It then sets the fragment's own view model and its shared view model, each resolved
 * from the same module and stored fragment but through a different provider.
 */
package app.di.fragment;

import app.config.InstitutionalLoginModule;
import app.config.InstitutionalLoginViewModelModule;
import app.config.InstitutionalUserSharedViewModelModule;
import app.inject.InstanceProvider;
import app.institutionallogin.InstitutionalLoginViewModelFactory;
import app.institutionaluser.InstitutionalUserSharedViewModel;
import app.institutionaluser.InstitutionalUserSharedViewModelFactory;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment;
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginViewModel;

import dagger.android.AndroidInjector;

public final class InstitutionalLoginFragmentSubcomponentImpl implements AndroidInjector {
    private final InstitutionalLoginFragmentSubcomponentImpl institutionalLoginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InstitutionalLoginFragment fragment;

    private final InstitutionalLoginModule institutionalLoginModule;

    /**
     * Provider for the login view model, built from the context, the user, institutional login and
     * institutional repositories, preferences, dispatchers and shared preferences.
     */
    private InstanceProvider<InstitutionalLoginViewModel> institutionalLoginViewModelImplProvider;

    /**
     * Provider for the shared view model; it takes the context, user repository, preferences and
     * error handler, a smaller set than the login provider.
     */
    private InstanceProvider<InstitutionalUserSharedViewModel> institutionalUserSharedViewModelImplProvider;

    public InstitutionalLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                      InstitutionalLoginModule institutionalLoginModule,
                                                      InstitutionalLoginFragment institutionalLoginFragment) {
        this.appComponentImpl = appComponentImpl;
        this.institutionalLoginModule = institutionalLoginModule;
        this.fragment = institutionalLoginFragment;

        initialize(institutionalLoginModule, institutionalLoginFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstitutionalLoginModule institutionalLoginModule,
                            final InstitutionalLoginFragment institutionalLoginFragment) {
        this.institutionalLoginViewModelImplProvider = new InstitutionalLoginViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getInstitutionalLoginRepository(appComponentImpl),
                AppComponentImpl.getInstitutionalRepository(appComponentImpl), AppComponentImpl.getPreferences(appComponentImpl),
                AppComponentImpl.getDispatchers(appComponentImpl), AppComponentImpl.getSharedPreferences(appComponentImpl));

        // getContext, getUserRepository and getPreferences are called again here rather than
        // reused from the first factory; each call goes back to AppComponentImpl.
        this.institutionalUserSharedViewModelImplProvider =
                new InstitutionalUserSharedViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
                        AppComponentImpl.getUserRepository(appComponentImpl), AppComponentImpl.getPreferences(appComponentImpl),
                        AppComponentImpl.getErrorHandler(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Arguments that are not InstitutionalLoginFragment fail with ClassCastException.
        injectInstitutionalLoginFragment((InstitutionalLoginFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private InstitutionalLoginFragment injectInstitutionalLoginFragment(
            InstitutionalLoginFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        instance.viewModel =
                InstitutionalLoginViewModelModule.provideInstitutionalLoginViewModel(
                        institutionalLoginModule, fragment, institutionalLoginViewModelImplProvider);
        // Reuses the module and fragment given to the login view model; only the provider differs,
        // so the two fields receive view models of different types.
        instance.sharedViewModel =
                InstitutionalUserSharedViewModelModule.provideInstitutionalUserSharedViewModel(
                        institutionalLoginModule, fragment, institutionalUserSharedViewModelImplProvider);

        return instance;
    }
}
