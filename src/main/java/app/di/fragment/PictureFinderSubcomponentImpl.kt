/*
 * Injects a PictureFinderFragment. Construction prepares two providers from app-component
 * bindings. One is for the picture finder view model, built from dispatchers, the API service, the
 * exercise repository and the audio player; the other is for the lesson-shared view model. inject
 * then gives the fragment its child injector, the app view model factory, both view models through
 * PictureFinderModule factories that receive arg0 and these providers, an image request manager,
 * and the picture finder image loader from the app component.
 */
package app.di.fragment

import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import app.config.PictureFinderLessonSharedFactory
import app.config.PictureFinderModule
import app.config.PictureFinderViewModelFactory
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import app.picturefinder.PictureFinderImageLoader
import app.picturefinder.PictureFinderViewModel
import app.picturefinder.PictureFinderViewModelImplFactory
import app.viewmodel.LessonSharedViewModel
import app.viewmodel.LessonSharedViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.picture_finder.PictureFinderFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public class PictureFinderSubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val pictureFinderModule: PictureFinderModule,
  private val imageLoaderModule: ExerciseCommonModule,
  private val arg0: PictureFinderFragment,
) : AndroidInjector<Any> {
  private val pictureFinderSubcomponentImpl: PictureFinderSubcomponentImpl = this

  /**
   * Declared with the view model interface type but holds the PictureFinderViewModelImplFactory
   * created in initialize.
   */
  private lateinit var pictureFinderViewModelImplProvider:
      InstanceProvider<PictureFinderViewModel>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  init {
    initialize()
  }

  /**
   * Neither provider's constructor references the other, so the two assignments can run in either
   * order; both must finish before inject, which the init block ensures.
   */
  private fun initialize() {
    this.pictureFinderViewModelImplProvider = PictureFinderViewModelImplFactory(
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
    // Passing anything other than a PictureFinderFragment throws ClassCastException here.
    val target: PictureFinderFragment = instance as PictureFinderFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // Both view models are made by the module with arg0, the fragment this subcomponent was
    // constructed with, not by reading target.
    target.viewModel = PictureFinderViewModelFactory.createViewModel(this.pictureFinderModule, this.arg0, this.pictureFinderViewModelImplProvider)
    target.sharedViewModel = PictureFinderLessonSharedFactory.createLessonSharedViewModel(this.pictureFinderModule, this.arg0, this.lessonSharedViewModelImplProvider)
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
    // The app-component value is cast to PictureFinderImageLoader; a binding of another type
    // throws ClassCastException at injection time.
    target.imageLoader = AppComponentImpl.provideImageLoader(appComponentImpl).get()as
        PictureFinderImageLoader
  }
}
