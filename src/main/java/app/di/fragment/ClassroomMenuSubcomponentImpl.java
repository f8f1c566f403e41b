/*
 * Wires one ClassroomMenuFragment. The constructor builds a single view-model factory from
 * dispatchers and userRepositoryProvider. Each inject call writes analytics, the app view-model
 * factory and a view model created from the stored fragment.
 */
package app.di.fragment;

import app.config.ClassroomMenuViewModelModule;
import app.classroommenu.ClassroomMenuViewModel;
import app.classroommenu.ClassroomMenuViewModelImplFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment;
import dagger.android.AndroidInjector;

public final class ClassroomMenuSubcomponentImpl implements AndroidInjector {
    private final ClassroomMenuSubcomponentImpl classroomMenuFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ClassroomMenuFragment fragment;
    private InstanceProvider<ClassroomMenuViewModel> classroomMenuViewModelImplProvider;

    public ClassroomMenuSubcomponentImpl(AppComponentImpl appComponentImpl, ClassroomMenuFragment fragment) {
        this.classroomMenuFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
        initialize(fragment);
    }

    private void initialize(ClassroomMenuFragment classroomMenuFragment) {
        // Positional arguments: dispatchers first, then userRepositoryProvider. The factory is
        // built once and reused for every inject call on this injector.
        this.classroomMenuViewModelImplProvider = new ClassroomMenuViewModelImplFactory(AppComponentImpl.dispatchersProvider(this.appComponentImpl), AppComponentImpl.userRepositoryProvider(this.appComponentImpl));
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not a ClassroomMenuFragment throws ClassCastException here.
        injectClassroomMenuFragment((ClassroomMenuFragment) obj);
    }

    private ClassroomMenuFragment injectClassroomMenuFragment(ClassroomMenuFragment classroomMenuFragment) {
        classroomMenuFragment.analytics = this.appComponentImpl.analytics();
        classroomMenuFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        // No module argument is passed. The view model comes from the fragment stored at
        // construction, not from the classroomMenuFragment argument.
        classroomMenuFragment.viewModel = ClassroomMenuViewModelModule.createViewModel(this.fragment, this.classroomMenuViewModelImplProvider);
        return classroomMenuFragment;
    }
}
