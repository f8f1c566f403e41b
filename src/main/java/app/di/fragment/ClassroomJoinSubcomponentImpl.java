/*
 * Fills the injected fields of one ClassroomJoinFragment. The constructor stores the app
 * component, module and fragment, then calls initialize to build the view-model factory once. Each
 * inject call writes analytics, the app view-model factory, the screen view model and a
 * ChatbotAnalytics object into the fragment. The view model is always built from the fragment
 * stored at construction, not from the object that inject receives.
 */
package app.di.fragment;

import app.config.ClassroomJoinModule;
import app.config.ClassroomJoinViewModelModule;
import app.classroomjoin.ClassroomJoinViewModelImplFactory;
import app.classroomjoin.ClassroomJoinViewModelImpl;
import app.analytics.ChatbotAnalytics;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment;
import dagger.android.AndroidInjector;

public final class ClassroomJoinSubcomponentImpl implements AndroidInjector {
    private final ClassroomJoinSubcomponentImpl classroomJoinFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ClassroomJoinModule classroomJoinModule;
    private final ClassroomJoinFragment fragment;
    /**
     * Assigned in initialize, not at its declaration. The constructor calls initialize before
     * returning, so this field is set before inject can read it.
     */
    private InstanceProvider<ClassroomJoinViewModelImpl> classroomJoinViewModelImplProvider;

    public ClassroomJoinSubcomponentImpl(AppComponentImpl appComponentImpl, ClassroomJoinModule classroomJoinModule, ClassroomJoinFragment fragment) {
        this.classroomJoinFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.classroomJoinModule = classroomJoinModule;
        this.fragment = fragment;
        // Runs after the fields are assigned, because initialize reads this.appComponentImpl.
        initialize(classroomJoinModule, fragment);
    }

    /**
     * The six dependencies are raw InstanceProvider values passed by position. A reordering compiles, but it
     * hands the factory the wrong inputs.
     */
    private void initialize(ClassroomJoinModule classroomJoinModule, ClassroomJoinFragment classroomJoinFragment) {
        InstanceProvider dispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        // The factory's second argument is filled from userRepositoryProvider.
        InstanceProvider errorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider classroomRepository = AppComponentImpl.classroomRepositoryProvider(this.appComponentImpl);
        InstanceProvider classroomCodeValidator = AppComponentImpl.classroomCodeValidatorProvider(this.appComponentImpl);
        InstanceProvider authRepository = AppComponentImpl.authRepositoryProvider(this.appComponentImpl);
        InstanceProvider subscriptionRepository = AppComponentImpl.subscriptionRepositoryProvider(this.appComponentImpl);
        // Only the factory is built here. The view model is created later, when
        // injectClassroomJoinFragment passes this provider to ClassroomJoinViewModelModule.
        this.classroomJoinViewModelImplProvider = new ClassroomJoinViewModelImplFactory(dispatchers, errorHandler, classroomRepository, classroomCodeValidator, authRepository, subscriptionRepository);
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not a ClassroomJoinFragment throws ClassCastException here, before
        // any field is written.
        injectClassroomJoinFragment((ClassroomJoinFragment) obj);
    }

    private ClassroomJoinFragment injectClassroomJoinFragment(ClassroomJoinFragment classroomJoinFragment) {
        classroomJoinFragment.analytics = this.appComponentImpl.analytics();
        // The app-wide factory is fetched from its provider on every inject call and then cast to
        // AppViewModelFactory.
        classroomJoinFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        // Uses the stored module and fragment, not the classroomJoinFragment argument. The two are
        // the same object only when inject receives the fragment this injector was created for.
        classroomJoinFragment.viewModel = ClassroomJoinViewModelModule.createViewModel(this.classroomJoinModule, this.fragment, this.classroomJoinViewModelImplProvider);
        // The field named sharedViewModel receives a ChatbotAnalytics instance that is fetched
        // from the app component on each call.
        classroomJoinFragment.sharedViewModel = (ChatbotAnalytics) AppComponentImpl.chatbotAnalyticsProvider(this.appComponentImpl).get();
        return classroomJoinFragment;
    }
}
