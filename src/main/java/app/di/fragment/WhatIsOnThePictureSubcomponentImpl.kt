/*
 * Injects a WhatIsOnThePictureFragment, whose image descriptor view model is assembled from two
 * child view models. Construction builds a lesson-shared provider and wraps the fragment in
 * arg0Provider. It then creates audio player and expression providers and passes each, with
 * arg0Provider, through a WhatIsOnThePictureModule factory, and hands both wrapped providers to
 * the image descriptor view model factory. inject sets the child injector and app view model
 * factory, builds the shared and image descriptor view models from arg0 and the prepared
 * providers, and adds an image request manager.
 */
package app.di.fragment

import app.audioplayer.AudioPlayerViewModel
import app.audioplayer.AudioPlayerViewModelFactory
import app.audioplayer.AudioPlayerViewModelImpl
import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import app.config.WhatIsOnThePictureAudioPlayerFactory
import app.config.WhatIsOnThePictureExpressionFactory
import app.config.WhatIsOnThePictureImageDescriptorFactory
import app.config.WhatIsOnThePictureModule
import app.config.WhatIsOnThePictureViewModelProvider
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.viewmodel.AppViewModelFactory
import app.imagedescriptor.ImageDescriptorViewModel
import app.imagedescriptor.ImageDescriptorViewModelImplFactory
import app.viewmodel.LessonSharedViewModel
import app.viewmodel.LessonSharedViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment
import com.belriria.student.model.learning.exercise.WhatIsOnThePictureExercise
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public class WhatIsOnThePictureSubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val whatIsOnThePictureModule: WhatIsOnThePictureModule,
  private val imageLoaderModule: ExerciseCommonModule,
  private val arg0: WhatIsOnThePictureFragment,
) : AndroidInjector<Any> {
  private val whatIsOnThePictureSubcomponentImpl: WhatIsOnThePictureSubcomponentImpl = this

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  /**
   * Read by both the audio player and expression module factories, so it must be set before either
   * is constructed.
   */
  private lateinit var arg0Provider: InstanceProvider<WhatIsOnThePictureFragment>

  private lateinit var audioPlayerViewModelImplProvider: InstanceProvider<AudioPlayerViewModelImpl>

  private lateinit var provideAudioPlayerViewModelProvider:
      InstanceProvider<AudioPlayerViewModel>

  /**
   * Holds the raw expression factory; the image descriptor factory receives the module-wrapped
   * provideExpressionViewModelProvider instead.
   */
  private lateinit var expressionViewModelImplProvider: InstanceProvider<ExpressionViewModelImpl>

  private lateinit var provideExpressionViewModelProvider:
      InstanceProvider<ExpressionViewModel>

  private lateinit var imageDescriptorViewModelImplProvider:
      InstanceProvider<ImageDescriptorViewModel<WhatIsOnThePictureExercise>>

  init {
    initialize()
  }

  /**
   * Steps must stay in order: arg0Provider, then each impl provider, then its module wrapper, then
   * the image descriptor factory that takes both wrappers; the lesson-shared provider stands alone
   * and could move.
   */
  private fun initialize() {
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
    this.arg0Provider = InstanceFactory.create(this.arg0)
    this.audioPlayerViewModelImplProvider = AudioPlayerViewModelFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideLessonRepository(appComponentImpl)
    )
    // The cast back to AudioPlayerViewModelFactory works because the field was assigned exactly
    // that class just above; any other provider type there would throw ClassCastException, and the
    // same holds for the expression cast below.
    this.provideAudioPlayerViewModelProvider =
        WhatIsOnThePictureAudioPlayerFactory(whatIsOnThePictureModule, arg0Provider,
        audioPlayerViewModelImplProvider as AudioPlayerViewModelFactory)
    this.expressionViewModelImplProvider = ExpressionViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideExpressionProvider(appComponentImpl)
    )
    this.provideExpressionViewModelProvider =
        WhatIsOnThePictureExpressionFactory(whatIsOnThePictureModule, arg0Provider,
        expressionViewModelImplProvider as ExpressionViewModelImplFactory)
    // Receives the wrapped audio and expression providers, not the raw factories, so both child
    // view models pass through the module factories together with the fragment provider.
    this.imageDescriptorViewModelImplProvider = ImageDescriptorViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideExerciseRepository(appComponentImpl),
        AppComponentImpl.provideAudioPlayer(appComponentImpl),
        AppComponentImpl.provideLogger(appComponentImpl),
        AppComponentImpl.provideExpressionRepository(appComponentImpl),
        provideAudioPlayerViewModelProvider,
        provideExpressionViewModelProvider
    )
  }

  override fun inject(instance: Any) {
    // Any other instance type throws ClassCastException here.
    val target: WhatIsOnThePictureFragment = instance as WhatIsOnThePictureFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // Built from arg0 and the lesson-shared provider; no standalone feature view model is assigned
    // to this fragment.
    target.sharedViewModel = WhatIsOnThePictureViewModelProvider.provideWhatIsOnThePictureViewModel(this.whatIsOnThePictureModule, this.arg0, this.lessonSharedViewModelImplProvider)
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
    // Runs last and uses the provider chain built in initialize, so the audio and expression view
    // models reach the fragment only through this view model.
    target.imageDescriptorViewModel = WhatIsOnThePictureImageDescriptorFactory.createViewModel(this.whatIsOnThePictureModule, this.arg0, this.imageDescriptorViewModelImplProvider)
  }
}
