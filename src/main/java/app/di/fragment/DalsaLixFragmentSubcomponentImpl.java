/*
 * Builds and applies the dependencies of a DalsaLixFragment. The constructor stores the component,
 * module and fragment, then initialize chains providers. The wrapped YouTube and audio view model
 * providers feed the fill-gap view model provider, while the shared lesson view model has a
 * provider of its own. inject copies into the fragment a session manager, a view model factory and
 * a context holder from the component, two view models made by module-side factory methods with
 * those providers, and a new ExerciseHelper.
 */
package app.di.fragment;

import app.audio.AudioPlayerViewModel;
import app.audio.AudioPlayerViewModelFactory;
import app.audio.AudioPlayerViewModelImpl;
import app.config.DalsaLixActivityViewModelFactory;
import app.config.DalsaLixAuxViewModelFactory;
import app.config.DalsaLixHostViewModelFactory;
import app.config.DalsaLixModule;
import app.inject.InstanceFactory;
import app.inject.InstanceProvider;
import app.exercise.ExerciseHelper;
import app.exercise.fillgap.ContextHolder;
import app.exercise.fillgap.DalsaLixViewModelFactory;
import app.exercise.fillgap.DalsaLixViewModelImpl;
import lesson.LessonSharedViewModel;
import app.lesson.LessonSharedViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import app.youtube.YouTubePlayerViewModel;
import app.youtube.YouTubeViewModelFactory;
import app.youtube.YouTubeViewModelImpl;
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment;
import dagger.android.AndroidInjector;

/**
 * Supplies the field values for one DalsaLixFragment. The provider graph is wired once in the
 * constructor, and every inject call on this instance reuses it.
 */
public final class DalsaLixFragmentSubcomponentImpl implements AndroidInjector<DalsaLixFragment> {
  private final DalsaLixFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final DalsaLixModule dalsaLixModule;

  private final DalsaLixFragmentSubcomponentImpl dalsaLixFragmentSubcomponentImpl = this;

  /**
   * Wraps the fragment given at construction, because the YouTube and audio wrapper factories take
   * a provider of the fragment rather than the fragment itself.
   */
  private InstanceProvider<DalsaLixFragment> fragmentProvider;

  private InstanceProvider<YouTubeViewModelImpl> youTubeViewModelImplProvider;

  private InstanceProvider<YouTubePlayerViewModel> provideYouTubePlayerViewModelProvider;

  private InstanceProvider<AudioPlayerViewModelImpl> audioPlayerViewModelImplProvider;

  private InstanceProvider<AudioPlayerViewModel> provideAudioPlayerViewModelProvider;

  private InstanceProvider<DalsaLixViewModelImpl> dalsaLixViewModelImplProvider;

  private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

  public DalsaLixFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      DalsaLixModule dalsaLixModule, DalsaLixFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.dalsaLixModule = dalsaLixModule;
    this.fragment = fragmentParam;
    // Called last because initialize reads the appComponentImpl field rather than a parameter; run
    // any earlier, that field would still be null.
    initialize(dalsaLixModule, fragmentParam);

  }

  private void initialize(final DalsaLixModule dalsaLixModule,
      final DalsaLixFragment fragmentParam) {
    // Assigned first because both media wrapper providers below receive it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.youTubeViewModelImplProvider = new YouTubeViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl));
    // Casts the provider just built back to its concrete factory type. The cast holds only while
    // the field above is assigned a YouTubeViewModelFactory; any other type throws
    // ClassCastException here.
    this.provideYouTubePlayerViewModelProvider = new DalsaLixAuxViewModelFactory(dalsaLixModule, fragmentProvider, (YouTubeViewModelFactory) youTubeViewModelImplProvider);
    this.audioPlayerViewModelImplProvider = new AudioPlayerViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.audioPlayerProvider(appComponentImpl));
    // Fully qualified because a different DalsaLixViewModelFactory, from app.exercise.fillgap, is
    // imported. This one wraps the audio player view model provider, with the same cast dependency
    // as the YouTube line.
    this.provideAudioPlayerViewModelProvider = new app.config.DalsaLixViewModelFactory(dalsaLixModule, fragmentProvider, (AudioPlayerViewModelFactory) audioPlayerViewModelImplProvider);
    // Takes both wrapped media providers as its last two arguments, so it has to follow their
    // assignments.
    this.dalsaLixViewModelImplProvider = new DalsaLixViewModelFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.exerciseRepositoryProvider(appComponentImpl), AppComponentImpl.answerValidatorProvider(appComponentImpl), AppComponentImpl.keyboardManagerProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl), provideYouTubePlayerViewModelProvider, provideAudioPlayerViewModelProvider);
    // Independent of the fill-gap chain above; it draws only on application-level providers.
    this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImplFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.lessonRepositoryProvider(appComponentImpl), AppComponentImpl.audioPlayerProvider(appComponentImpl), AppComponentImpl.userRepositoryProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl), AppComponentImpl.progressRepositoryProvider(appComponentImpl), AppComponentImpl.heartRepositoryProvider(appComponentImpl), AppComponentImpl.lessonResultRepositoryProvider(appComponentImpl), AppComponentImpl.preferencesProvider(appComponentImpl), AppComponentImpl.soundEffectsProvider(appComponentImpl));
  }

  @Override
  public void inject(DalsaLixFragment arg0) {
    injectDalsaLixFragment(arg0);
  }

  /**
   * Fills the fields in place and returns the same instance. Both view models are made for the
   * fragment stored at construction, not for instance, so they match only when inject receives
   * that same fragment.
   */
  private DalsaLixFragment injectDalsaLixFragment(DalsaLixFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    instance.viewModel = DalsaLixHostViewModelFactory.createDalsaLixHostViewModel(dalsaLixModule, fragment, dalsaLixViewModelImplProvider);
    instance.sharedViewModel = DalsaLixActivityViewModelFactory.createDalsaLixActivityViewModel(dalsaLixModule, fragment, lessonSharedViewModelImplProvider);
    // A fresh ExerciseHelper is made on each injection rather than taken from the component.
    instance.helper = new ExerciseHelper();
    instance.dalsaLixContextProvider = (ContextHolder) AppComponentImpl.contextHolderProvider(appComponentImpl).get();
    return instance;
  }
}
