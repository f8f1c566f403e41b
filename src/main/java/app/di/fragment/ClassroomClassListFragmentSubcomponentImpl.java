/*
 * Injects a ClassroomClassListFragment. At construction it records the app component, module and
 * fragment, and initialize assembles one ClassroomClassListViewModelFactory from the context, user
 * and classroom repositories, logger and user session held by AppComponentImpl. inject casts its
 * argument and sets three fields: the Android injector, the app-wide view-model factory, and a
 * view model that ClassroomClassListViewModelModule resolves from the stored module, fragment and
 * provider. The provider is the only field assigned outside the constructor's own assignments, and
 * it is set before inject can be called.
 */
package app.di.fragment;

import app.classlist.ClassroomClassListViewModelFactory;
import app.config.ClassroomClassListModule;
import app.config.ClassroomClassListViewModelModule;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment;
import com.belriria.student.feature.classroom.class_list.ClassroomClassListViewModel;

import dagger.android.AndroidInjector;

public final class ClassroomClassListFragmentSubcomponentImpl implements AndroidInjector {
    private final ClassroomClassListFragmentSubcomponentImpl classroomClassListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ClassroomClassListFragment fragment;

    private final ClassroomClassListModule classroomClassListModule;

    /**
     * Assigned in initialize, which the constructor calls, so it is non-null by the time inject
     * runs.
     */
    private InstanceProvider<ClassroomClassListViewModel> classroomClassListViewModelImplProvider;

    public ClassroomClassListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                      ClassroomClassListModule classroomClassListModule,
                                                      ClassroomClassListFragment classroomClassListFragment) {
        this.appComponentImpl = appComponentImpl;
        this.classroomClassListModule = classroomClassListModule;
        this.fragment = classroomClassListFragment;

        initialize(classroomClassListModule, classroomClassListFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClassroomClassListModule classroomClassListModule,
                            final ClassroomClassListFragment classroomClassListFragment) {
        this.classroomClassListViewModelImplProvider = new ClassroomClassListViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getClassroomRepository(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl),
                AppComponentImpl.getUserSession(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // A ClassCastException results when the object is not a ClassroomClassListFragment.
        injectClassroomClassListFragment((ClassroomClassListFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private ClassroomClassListFragment injectClassroomClassListFragment(
            ClassroomClassListFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        // get is called on each injection, and the result is cast to AppViewModelFactory without a
        // check.
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        // Passes the fragment stored at construction, not the instance argument, to the module
        // method.
        instance.viewModel =
                ClassroomClassListViewModelModule.provideClassroomClassListViewModel(classroomClassListModule,
                        fragment, classroomClassListViewModelImplProvider);

        return instance;
    }
}
