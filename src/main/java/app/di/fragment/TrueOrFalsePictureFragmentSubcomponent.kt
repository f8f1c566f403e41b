/*
 * Wires the providers for one TrueOrFalsePictureFragment and injects its fields. initialize first
 * builds the lesson shared view-model factory from app-level providers. It then builds the
 * fragment provider and two module-bound chains, audio player and expression, each a concrete
 * factory wrapped by a TrueOrFalsePictureModule provider. Last comes the image descriptor
 * view-model factory, which takes both chains. inject hands the lesson shared and image descriptor
 * factories to their module providers together with the fragment stored at construction, and sets
 * the injector, shared view-model factory and image loader.
 */
package app.di.fragment

import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.config.ImageLoaderFragmentFactory
import app.config.ImageLoaderModule
import app.config.TrueOrFalseAudioPlayerViewModelProvider
import app.config.TrueOrFalseExpressionViewModelProvider
import app.config.TrueOrFalseImageDescriptorViewModelProvider
import app.config.TrueOrFalseLessonSharedViewModelProvider
import app.config.TrueOrFalsePictureModule
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.imageexercise.ImageDescriptorViewModel
import app.imageexercise.ImageDescriptorViewModelImplFactory
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonSharedViewModelImplFactory
import app.viewmodel.AppViewModelFactory
import com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture.TrueOrFalsePictureFragment
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public final class TrueOrFalsePictureFragmentSubcomponent : AndroidInjector<Any> {
  private val appComponentImpl: AppComponentImpl

  private val trueOrFalsePictureModule: TrueOrFalsePictureModule

  private val imageLoaderModule: ImageLoaderModule

  private val fragment: TrueOrFalsePictureFragment

  private val trueOrFalsePictureFragmentSubcomponentImpl: TrueOrFalsePictureFragmentSubcomponent =
      this

  private lateinit var fragmentProvider: InstanceProvider<TrueOrFalsePictureFragment>

  private lateinit var audioPlayerViewModelImplProvider: InstanceProvider<AudioPlayerViewModelImpl>

  private lateinit var provideAudioPlayerViewModelProvider: InstanceProvider<AudioPlayerViewModel>

  private lateinit var expressionViewModelImplProvider: InstanceProvider<ExpressionViewModelImpl>

  private lateinit var provideExpressionViewModelProvider: InstanceProvider<ExpressionViewModel>

  /**
   * Typed to TrueOrFalsePictureExercise, so the image descriptor view model it yields is specific
   * to this exercise type.
   */
  private lateinit var imageDescriptorViewModelImplProvider:
      InstanceProvider<ImageDescriptorViewModel<TrueOrFalsePictureExercise>>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  public constructor(
    appComponentImpl: AppComponentImpl,
    trueOrFalsePictureModule: TrueOrFalsePictureModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: TrueOrFalsePictureFragment,
  ) {
    this.appComponentImpl = appComponentImpl
    this.trueOrFalsePictureModule = trueOrFalsePictureModule
    this.imageLoaderModule = imageLoaderModule
    this.fragment = fragment
    initialize(
      trueOrFalsePictureModule, 
      imageLoaderModule, 
      fragment,
    )
  }

  private fun initialize(
    trueOrFalsePictureModule: TrueOrFalsePictureModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: TrueOrFalsePictureFragment,
  ) {
    // Built before the fragment provider because it depends on app-level providers only, so its
    // position relative to the steps below does not matter.
    this.lessonSharedViewModelImplProvider = LessonSharedViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl),
        AppComponentImpl.getUserProgressDependencyProvider(appComponentImpl),
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonSessionDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonResultDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonNavigationDependencyProvider(appComponentImpl),
        AppComponentImpl.getSharedServiceProvider(appComponentImpl),
        AppComponentImpl.getLessonStatisticsDependencyProvider(appComponentImpl))
    // Must precede the two module-bound providers, which both take it.
    this.fragmentProvider = InstanceFactory.create(fragment)
    this.audioPlayerViewModelImplProvider = AudioPlayerViewModelFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl))
    // The cast holds since the field was just assigned this concrete factory, and the module
    // provider needs the concrete class.
    this.provideAudioPlayerViewModelProvider =
        TrueOrFalseAudioPlayerViewModelProvider(trueOrFalsePictureModule, fragmentProvider,
        audioPlayerViewModelImplProvider as AudioPlayerViewModelFactory)
    this.expressionViewModelImplProvider = ExpressionViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExpressionDependencyProvider(appComponentImpl))
    // Same pattern for expressions: a plain factory from app-level dependencies, wrapped by a
    // provider that also gets the module and the fragment provider.
    this.provideExpressionViewModelProvider =
        TrueOrFalseExpressionViewModelProvider(trueOrFalsePictureModule, fragmentProvider,
        expressionViewModelImplProvider as ExpressionViewModelImplFactory)
    // Last in initialize because it takes both module-bound providers. Placed earlier, it would
    // read an unset lateinit field and throw UninitializedPropertyAccessException.
    this.imageDescriptorViewModelImplProvider =
        ImageDescriptorViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseProgressDependencyProvider(appComponentImpl),
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl),
        AppComponentImpl.getContentDependencyProvider(appComponentImpl),
        provideAudioPlayerViewModelProvider, provideExpressionViewModelProvider)
  }

  public override fun inject(instance: Any) {
    // Throws ClassCastException for anything that is not a TrueOrFalsePictureFragment.
    val fragment = instance as TrueOrFalsePictureFragment
    fragment.childFragmentInjector = appComponentImpl.fragmentInjector()
    fragment.viewModelFactory =
        AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get() as AppViewModelFactory
    // Uses the fragment held since construction. The instance argument only receives the result.
    fragment.lessonSharedViewModel =
        TrueOrFalseLessonSharedViewModelProvider.provide(trueOrFalsePictureModule, this.fragment,
        lessonSharedViewModelImplProvider)
    // The image loader is bound to the injected fragment itself
    Preconditions.checkNotNullFromProvides(this.fragment)
    fragment.requestManager =
        ImageLoaderFragmentFactory.provide(imageLoaderModule, this.fragment)
    // Assigned last, after the image loader. Unlike the other exercise injectors, this one sets no
    // main viewModel field and no audio helper.
    fragment.imageDescriptorViewModel =
        TrueOrFalseImageDescriptorViewModelProvider.provide(trueOrFalsePictureModule, this.fragment,
        imageDescriptorViewModelImplProvider)
  }
}
