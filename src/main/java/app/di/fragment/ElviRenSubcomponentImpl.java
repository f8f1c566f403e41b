/*
 * Builds the providers behind one ElviRenFragment and writes its fields on inject. initialize
 * wraps the fragment in a provider, builds a YouTube view-model factory, combines both in
 * YouTubePlayerViewModelModule, and passes that provider to ElviRenViewModelImplFactory as its
 * last argument. The exercise view model therefore depends on the player view model. A separate
 * factory with eleven inputs backs the lesson shared view model. inject fills analytics, the app
 * view-model factory, both view models and a new SessionHelper.
 */
package app.di.fragment;

import app.config.ElviRenModule;
import app.config.ElviRenViewModelFactory;
import app.config.ElviRenViewModelProvider;
import app.config.YouTubePlayerViewModelModule;
import app.elviren.ElviRenViewModelImpl;
import app.elviren.ElviRenViewModelImplFactory;
import app.inject.InstanceFactory;
import app.inject.InstanceProvider;
import app.youtube.YouTubePlayerViewModel;
import app.youtube.YouTubeViewModelFactory;
import app.youtube.YouTubeViewModelImpl;
import app.viewmodel.AppViewModelFactory;
import lesson.LessonSharedViewModel;
import app.lesson.LessonSharedViewModelImplFactory;
import app.session.SessionHelper;
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for one ElviRenFragment. Every view model it hands out is built against the
 * module and fragment stored here, not against whatever object inject later receives.
 */
public final class ElviRenSubcomponentImpl implements AndroidInjector {
    private final ElviRenSubcomponentImpl elviRenFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ElviRenModule elviRenModule;
    private final ElviRenFragment fragment;
    /**
     * Holds InstanceFactory.create applied to the constructor's fragment.
     * YouTubePlayerViewModelModule receives this wrapper, not the raw fragment.
     */
    private InstanceProvider<ElviRenFragment> fragmentProvider;
    private InstanceProvider<YouTubeViewModelImpl> youTubeViewModelImplProvider;
    private InstanceProvider<YouTubePlayerViewModel> provideYouTubePlayerViewModelProvider;
    private InstanceProvider<ElviRenViewModelImpl> elviRenViewModelImplProvider;
    private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

    public ElviRenSubcomponentImpl(AppComponentImpl appComponentImpl, ElviRenModule elviRenModule, ElviRenFragment fragment) {
        this.elviRenFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.elviRenModule = elviRenModule;
        this.fragment = fragment;
        // Runs after every field is assigned, because initialize reads this.appComponentImpl.
        initialize(elviRenModule, fragment);
    }

    private void initialize(final ElviRenModule elviRenModule, final ElviRenFragment fragment) {
        // Must come first. The player provider built below reads this.fragmentProvider and would
        // receive null if this line moved after it.
        this.fragmentProvider = InstanceFactory.create(fragment);
        InstanceProvider dispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        InstanceProvider errorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        // Assigned before the next statement, which reads this field and casts it.
        this.youTubeViewModelImplProvider = new YouTubeViewModelFactory(dispatchers, errorHandler);
        // This cast holds only because the previous statement assigned a YouTubeViewModelFactory.
        // Assigning any other InstanceProvider there would fail at runtime.
        this.provideYouTubePlayerViewModelProvider = new YouTubePlayerViewModelModule(elviRenModule, this.fragmentProvider, (YouTubeViewModelFactory) this.youTubeViewModelImplProvider);
        // Fresh lookups for the exercise factory. They use the same accessors as the YouTube
        // factory but are held in separate locals.
        InstanceProvider chooserDispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        InstanceProvider chooserErrorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider exerciseRepository = AppComponentImpl.exerciseRepositoryProvider(this.appComponentImpl);
        InstanceProvider youTubeRepository = AppComponentImpl.youTubeRepositoryProvider(this.appComponentImpl);
        // The player provider must already be built at this point. Otherwise
        // ElviRenViewModelImplFactory would receive null in its last slot.
        InstanceProvider youTubePlayerViewModel = this.provideYouTubePlayerViewModelProvider;
        this.elviRenViewModelImplProvider = new ElviRenViewModelImplFactory(chooserDispatchers, chooserErrorHandler, exerciseRepository, youTubeRepository, youTubePlayerViewModel);
        // Inputs for the lesson shared view model. userRepositoryProvider fills both the second
        // and the tenth argument.
        InstanceProvider lessonDispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        InstanceProvider lessonErrorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider lessonRepository = AppComponentImpl.lessonRepositoryProvider(this.appComponentImpl);
        InstanceProvider lessonProgressRepository = AppComponentImpl.lessonProgressRepositoryProvider(this.appComponentImpl);
        InstanceProvider exerciseResultRepository = AppComponentImpl.exerciseResultRepositoryProvider(this.appComponentImpl);
        InstanceProvider languageRepository = AppComponentImpl.languageRepositoryProvider(this.appComponentImpl);
        InstanceProvider courseRepository = AppComponentImpl.courseRepositoryProvider(this.appComponentImpl);
        InstanceProvider soundPlayer = AppComponentImpl.soundPlayerProvider(this.appComponentImpl);
        InstanceProvider homeworkRepository = AppComponentImpl.homeworkRepositoryProvider(this.appComponentImpl);
        InstanceProvider userRepository = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider hapticFeedback = AppComponentImpl.hapticFeedbackProvider(this.appComponentImpl);
        // All eleven arguments are raw InstanceProvider locals, so swapping two of them still compiles. The
        // factory depends on this exact positional order.
        this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImplFactory(lessonDispatchers, lessonErrorHandler, lessonRepository, lessonProgressRepository, exerciseResultRepository, languageRepository, courseRepository, soundPlayer, homeworkRepository, userRepository, hapticFeedback);
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not an ElviRenFragment throws ClassCastException here.
        injectElviRenFragment((ElviRenFragment) obj);
    }

    private ElviRenFragment injectElviRenFragment(ElviRenFragment elviRenFragment) {
        elviRenFragment.analytics = this.appComponentImpl.analytics();
        // The app view-model factory is fetched from its provider on every inject call.
        elviRenFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        // Uses elviRenViewModelImplProvider, which already carries the player view-model provider.
        // Building this view model therefore also reaches YouTubePlayerViewModelModule.
        elviRenFragment.viewModel = ElviRenViewModelProvider.createViewModel(this.elviRenModule, this.fragment, this.elviRenViewModelImplProvider);
        // ElviRenViewModelFactory receives the lesson shared provider here, so sharedViewModel is
        // backed by the factory with eleven inputs.
        elviRenFragment.sharedViewModel = ElviRenViewModelFactory.createViewModel(this.elviRenModule, this.fragment, this.lessonSharedViewModelImplProvider);
        // A new SessionHelper is created on every inject call, directly rather than through the
        // app component.
        elviRenFragment.sessionHelper = new SessionHelper();
        return elviRenFragment;
    }
}
