/*
 * Injects a WordPuzzleFragment. Construction builds two independent providers from app-component
 * bindings: one for the word puzzle view model, from dispatchers, the API service, the exercise
 * repository and the audio player, and one for the lesson-shared view model. inject then sets the
 * child injector and app view model factory and creates both view models through WordPuzzleModule
 * factories with arg0 and those providers. It finishes with an image request manager from the
 * exercise-common module and the audio player helper from the app component.
 */
package app.di.fragment

import app.analytics.AudioPlayerHelper
import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import app.config.WordPuzzleModule
import app.config.WordPuzzleViewModelFactory
import app.config.WordPuzzleViewModelProvider
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import app.viewmodel.LessonSharedViewModel
import app.viewmodel.LessonSharedViewModelImplFactory
import app.wordpuzzle.WordPuzzleViewModel
import app.wordpuzzle.WordPuzzleViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public class WordPuzzleSubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val wordPuzzleModule: WordPuzzleModule,
  private val imageLoaderModule: ExerciseCommonModule,
  private val arg0: WordPuzzleFragment,
) : AndroidInjector<Any> {
  private val wordPuzzleSubcomponentImpl: WordPuzzleSubcomponentImpl = this

  /**
   * Declared with the interface type but holds the WordPuzzleViewModelImplFactory created in
   * initialize.
   */
  private lateinit var wordPuzzleViewModelImplProvider: InstanceProvider<WordPuzzleViewModel>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  init {
    initialize()
  }

  /**
   * Neither provider's constructor references the other, so their order is free; both must be set
   * before inject runs, which the init block ensures.
   */
  private fun initialize() {
    this.wordPuzzleViewModelImplProvider = WordPuzzleViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideExerciseRepository(appComponentImpl),
        AppComponentImpl.provideAudioPlayer(appComponentImpl)
    )
    this.lessonSharedViewModelImplProvider = LessonSharedViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideResourceProvider(appComponentImpl),
        AppComponentImpl.provideLessonRepository(appComponentImpl),
        AppComponentImpl.provideUserRepository(appComponentImpl),
        AppComponentImpl.provideLogger(appComponentImpl),
        AppComponentImpl.provideLanguageProvider(appComponentImpl),
        AppComponentImpl.provideMediaPlayer(appComponentImpl),
        AppComponentImpl.provideTextToSpeech(appComponentImpl),
        AppComponentImpl.provideAnalyticsEvents(appComponentImpl),
        AppComponentImpl.provideCoroutineScope(appComponentImpl)
    )
  }

  override fun inject(instance: Any) {
    // A non-WordPuzzleFragment argument throws ClassCastException before any assignment.
    val target: WordPuzzleFragment = instance as WordPuzzleFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // Each module factory gets arg0 from the constructor, not target, plus the matching provider
    // prepared in initialize.
    target.viewModel = WordPuzzleViewModelFactory.createViewModel(this.wordPuzzleModule, this.arg0, this.wordPuzzleViewModelImplProvider)
    target.sharedViewModel = WordPuzzleViewModelProvider.provideWordPuzzleViewModel(this.wordPuzzleModule, this.arg0, this.lessonSharedViewModelImplProvider)
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
    // The helper is cast to AudioPlayerHelper; a binding of another type fails here at injection
    // time.
    target.audioPlayerHelper = AppComponentImpl.provideAudioPlayerHelper(appComponentImpl).get()as
        AudioPlayerHelper
  }
}
