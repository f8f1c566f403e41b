/*
 * Wires one ClassroomMenuLeaveFragment. initialize builds two view-model factories from
 * app-component providers. inject then writes analytics, the app view-model factory, the leave
 * view model and a ClassroomViewModel into the fragment. Both view models go through module
 * helpers that take the stored module and fragment, so they are tied to the fragment given at
 * construction.
 */
package app.di.fragment;

import app.config.ClassroomMenuLeaveModule;
import app.config.ClassroomMenuLeaveViewModelModule;
import app.config.ClassroomViewModelModule;
import app.classroomleave.ClassroomMenuLeaveViewModel;
import app.classroomleave.ClassroomMenuLeaveViewModelImplFactory;
import app.classroom.ClassroomViewModel;
import app.classroom.ClassroomViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment;
import dagger.android.AndroidInjector;

public final class ClassroomMenuLeaveSubcomponentImpl implements AndroidInjector {
    private final ClassroomMenuLeaveSubcomponentImpl classroomMenuLeaveFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ClassroomMenuLeaveModule classroomMenuLeaveModule;
    private final ClassroomMenuLeaveFragment fragment;
    private InstanceProvider<ClassroomMenuLeaveViewModel> classroomMenuLeaveViewModelImplProvider;
    private InstanceProvider<ClassroomViewModel> classroomViewModelImplProvider;

    public ClassroomMenuLeaveSubcomponentImpl(AppComponentImpl appComponentImpl, ClassroomMenuLeaveModule classroomMenuLeaveModule, ClassroomMenuLeaveFragment fragment) {
        this.classroomMenuLeaveFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.classroomMenuLeaveModule = classroomMenuLeaveModule;
        this.fragment = fragment;
        // Called last, because both factories built in initialize read this.appComponentImpl.
        initialize(classroomMenuLeaveModule, fragment);
    }

    private void initialize(ClassroomMenuLeaveModule classroomMenuLeaveModule, ClassroomMenuLeaveFragment classroomMenuLeaveFragment) {
        // The leave factory takes three providers in this order: dispatchers,
        // userRepositoryProvider, classroomRepositoryProvider. Its arguments are positional.
        this.classroomMenuLeaveViewModelImplProvider = new ClassroomMenuLeaveViewModelImplFactory(AppComponentImpl.dispatchersProvider(this.appComponentImpl), AppComponentImpl.userRepositoryProvider(this.appComponentImpl), AppComponentImpl.classroomRepositoryProvider(this.appComponentImpl));
        // A second, independent factory backs sharedViewModel. Its third input is
        // homeworkRepositoryProvider, not the classroom repository used by the leave factory.
        this.classroomViewModelImplProvider = new ClassroomViewModelFactory(AppComponentImpl.dispatchersProvider(this.appComponentImpl), AppComponentImpl.userRepositoryProvider(this.appComponentImpl), AppComponentImpl.homeworkRepositoryProvider(this.appComponentImpl));
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not a ClassroomMenuLeaveFragment throws ClassCastException here.
        injectClassroomMenuLeaveFragment((ClassroomMenuLeaveFragment) obj);
    }

    private ClassroomMenuLeaveFragment injectClassroomMenuLeaveFragment(ClassroomMenuLeaveFragment classroomMenuLeaveFragment) {
        classroomMenuLeaveFragment.analytics = this.appComponentImpl.analytics();
        // The app view-model factory is read from its provider on every inject call.
        classroomMenuLeaveFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        classroomMenuLeaveFragment.viewModel = ClassroomMenuLeaveViewModelModule.createViewModel(this.classroomMenuLeaveModule, this.fragment, this.classroomMenuLeaveViewModelImplProvider);
        // Built from the same module and fragment as viewModel, but through
        // ClassroomViewModelModule and the second provider, so the two fields hold different
        // view-model types.
        classroomMenuLeaveFragment.sharedViewModel = ClassroomViewModelModule.createViewModel(this.classroomMenuLeaveModule, this.fragment, this.classroomViewModelImplProvider);
        return classroomMenuLeaveFragment;
    }
}
