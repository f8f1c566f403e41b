/*
 * Wires one InstitutionalUserActivity. The constructor builds a single shared-view-model factory
 * from four app-component providers. Each inject call sets only the app view-model factory and the
 * shared view model. It writes no analytics field, unlike the fragment injectors.
 */
package app.di.fragment;

import app.config.InstitutionalUserModule;
import app.inject.InstanceProvider;
import app.institutionaluser.InstitutionalUserSharedViewModel;
import app.institutionaluser.InstitutionalUserSharedViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.institutional_user.InstitutionalUserActivity;
import dagger.android.AndroidInjector;

public final class InstitutionalUserActivitySubcomponentImpl implements AndroidInjector {
    private final InstitutionalUserActivitySubcomponentImpl institutionalUserActivitySubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final InstitutionalUserActivity activity;
    private InstanceProvider<InstitutionalUserSharedViewModel> institutionalUserSharedViewModelImplProvider;

    public InstitutionalUserActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InstitutionalUserActivity activity) {
        this.institutionalUserActivitySubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.activity = activity;
        // Called last, because initialize reads this.appComponentImpl.
        initialize(activity);
    }

    private void initialize(final InstitutionalUserActivity activity) {
        InstanceProvider dispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        // userRepositoryProvider is read twice in this method. It fills both the second and the
        // fourth argument of the factory below.
        InstanceProvider errorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider shopRepository = AppComponentImpl.shopRepositoryProvider(this.appComponentImpl);
        InstanceProvider userRepository = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        // The four raw InstanceProvider arguments are positional: dispatchers, error handler, shop repository,
        // user repository. A swap would still compile.
        this.institutionalUserSharedViewModelImplProvider = new InstitutionalUserSharedViewModelImplFactory(dispatchers, errorHandler, shopRepository, userRepository);
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not an InstitutionalUserActivity throws ClassCastException here.
        injectInstitutionalUserActivity((InstitutionalUserActivity) obj);
    }

    private InstitutionalUserActivity injectInstitutionalUserActivity(InstitutionalUserActivity institutionalUserActivity) {
        // The app view-model factory is fetched from its provider on every inject call.
        institutionalUserActivity.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        // Built from the activity stored at construction and the factory made in initialize. No
        // module object takes part.
        institutionalUserActivity.institutionalUserSharedViewModel = InstitutionalUserModule.createViewModel(this.activity, this.institutionalUserSharedViewModelImplProvider);
        return institutionalUserActivity;
    }
}
