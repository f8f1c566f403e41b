package app.di.fragment;

import app.config.ClassroomJoinModule;
import app.config.ClassroomJoinViewModelModule;
import app.classroomjoin.ClassroomJoinViewModelImplFactory;
import app.classroomjoin.ClassroomJoinViewModelImpl;
import app.analytics.ChatbotAnalytics;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment;
import dagger.android.AndroidInjector;
import hb.d_2;

/**
 * Injector for one ClassroomJoinFragment. Its view model is created against the stored module and
 * fragment.
 */
public final class ClassroomJoinSubcomponentImpl implements AndroidInjector {
    private final ClassroomJoinSubcomponentImpl classroomJoinFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ClassroomJoinModule classroomJoinModule;
    private final ClassroomJoinFragment fragment;
    private d_2<ClassroomJoinViewModelImpl> classroomJoinViewModelImplProvider;

    public ClassroomJoinSubcomponentImpl(AppComponentImpl appComponentImpl, ClassroomJoinModule classroomJoinModule, ClassroomJoinFragment fragment) {
        this.classroomJoinFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.classroomJoinModule = classroomJoinModule;
        this.fragment = fragment;
        initialize(classroomJoinModule, fragment);
    }

    /**
     * The six dependencies are raw d_2 values passed by position. A reordering compiles, but it
     * hands the factory the wrong inputs.
     */
    private void initialize(ClassroomJoinModule classroomJoinModule, ClassroomJoinFragment classroomJoinFragment) {
        d_2 dispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        d_2 errorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        d_2 classroomRepository = AppComponentImpl.classroomRepositoryProvider(this.appComponentImpl);
        d_2 classroomCodeValidator = AppComponentImpl.classroomCodeValidatorProvider(this.appComponentImpl);
        d_2 authRepository = AppComponentImpl.authRepositoryProvider(this.appComponentImpl);
        d_2 subscriptionRepository = AppComponentImpl.subscriptionRepositoryProvider(this.appComponentImpl);
        this.classroomJoinViewModelImplProvider = new ClassroomJoinViewModelImplFactory(dispatchers, errorHandler, classroomRepository, classroomCodeValidator, authRepository, subscriptionRepository);
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        injectClassroomJoinFragment((ClassroomJoinFragment) obj);
    }

    /**
     * Analytics, the view model factory and chatbot analytics are fetched from the app component
     * on every injection. The view model is tied to the stored fragment, not the argument.
     */
    private ClassroomJoinFragment injectClassroomJoinFragment(ClassroomJoinFragment classroomJoinFragment) {
        classroomJoinFragment.analytics = this.appComponentImpl.analytics();
        classroomJoinFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        classroomJoinFragment.viewModel = ClassroomJoinViewModelModule.createViewModel(this.classroomJoinModule, this.fragment, this.classroomJoinViewModelImplProvider);
        classroomJoinFragment.sharedViewModel = (ChatbotAnalytics) AppComponentImpl.chatbotAnalyticsProvider(this.appComponentImpl).get();
        return classroomJoinFragment;
    }
}
