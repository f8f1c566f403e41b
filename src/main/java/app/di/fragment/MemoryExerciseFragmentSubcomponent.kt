/*
 * Builds the providers for one MemoryExerciseFragment and injects its fields. The constructor
 * stores the app component, MemoryImageModule, ImageLoaderModule and fragment, then calls
 * initialize. initialize creates the audio player chain, a concrete factory wrapped by a
 * MemoryImageModule provider bound to the fragment. It then creates the memory exercise view-model
 * factory that consumes that audio provider, and a lesson shared view-model factory built only
 * from app-level dependencies. inject sets the fragment's fields from these providers and from the
 * app component.
 */
package app.di.fragment

import app.analytics.AudioPlayerHelper
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.config.ImageLoaderFragmentFactory
import app.config.ImageLoaderModule
import app.config.MemoryAudioPlayerViewModelProvider
import app.config.MemoryExerciseViewModelProvider
import app.config.MemoryImageModule
import app.config.MemoryLessonSharedViewModelProvider
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonSharedViewModelImplFactory
import app.memory.MemoryExerciseHelper
import app.memory.MemoryExerciseViewModelImpl
import app.memory.MemoryExerciseViewModelImplFactory
import app.viewmodel.AppViewModelFactory
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public final class MemoryExerciseFragmentSubcomponent : AndroidInjector<Any> {
  private val appComponentImpl: AppComponentImpl

  private val memoryImageModule: MemoryImageModule

  private val imageLoaderModule: ImageLoaderModule

  private val fragment: MemoryExerciseFragment

  private val memoryExerciseFragmentSubcomponentImpl: MemoryExerciseFragmentSubcomponent = this

  private lateinit var fragmentProvider: InstanceProvider<MemoryExerciseFragment>

  private lateinit var audioPlayerViewModelImplProvider: InstanceProvider<AudioPlayerViewModelImpl>

  private lateinit var provideAudioPlayerViewModelProvider: InstanceProvider<AudioPlayerViewModel>

  private lateinit var memoryExerciseViewModelImplProvider:
      InstanceProvider<MemoryExerciseViewModelImpl>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  public constructor(
    appComponentImpl: AppComponentImpl,
    memoryImageModule: MemoryImageModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: MemoryExerciseFragment,
  ) {
    this.appComponentImpl = appComponentImpl
    this.memoryImageModule = memoryImageModule
    this.imageLoaderModule = imageLoaderModule
    this.fragment = fragment
    initialize(
      memoryImageModule, 
      imageLoaderModule, 
      fragment,
    )
  }

  private fun initialize(
    memoryImageModule: MemoryImageModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: MemoryExerciseFragment,
  ) {
    // Must come first, because the audio module provider below reads fragmentProvider.
    this.fragmentProvider = InstanceFactory.create(fragment)
    this.audioPlayerViewModelImplProvider = AudioPlayerViewModelFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl))
    // The cast always holds since the field was just assigned this concrete factory, which the
    // module provider requires.
    this.provideAudioPlayerViewModelProvider =
        MemoryAudioPlayerViewModelProvider(memoryImageModule, fragmentProvider,
        audioPlayerViewModelImplProvider as AudioPlayerViewModelFactory)
    // Depends on provideAudioPlayerViewModelProvider, so it must follow the two audio steps above.
    // Its argument order places the audio provider between the exercise progress and learning
    // providers.
    this.memoryExerciseViewModelImplProvider = MemoryExerciseViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseProgressDependencyProvider(appComponentImpl),
        provideAudioPlayerViewModelProvider,
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl))
    // Needs no fragment or module provider, so its position in initialize does not matter. It
    // takes eleven app-level dependency providers.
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
  }

  public override fun inject(instance: Any) {
    // Any object other than a MemoryExerciseFragment makes this cast throw ClassCastException.
    val fragment = instance as MemoryExerciseFragment
    fragment.childFragmentInjector = appComponentImpl.fragmentInjector()
    fragment.viewModelFactory =
        AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get() as AppViewModelFactory
    // Both view models are resolved with the fragment held since construction. The instance
    // argument is only the target of the assignments.
    fragment.viewModel =
        MemoryExerciseViewModelProvider.provide(memoryImageModule, this.fragment,
        memoryExerciseViewModelImplProvider)
    fragment.lessonSharedViewModel =
        MemoryLessonSharedViewModelProvider.provide(memoryImageModule, this.fragment,
        lessonSharedViewModelImplProvider)
    // Read from the app component's provider through get() on every inject call.
    fragment.audioPlayerHelper =
        AppComponentImpl.getAudioPlayerHelperProvider(appComponentImpl).get() as AudioPlayerHelper
    // The image loader is bound to the injected fragment itself
    Preconditions.checkNotNullFromProvides(this.fragment)
    fragment.requestManager =
        ImageLoaderFragmentFactory.provide(imageLoaderModule, this.fragment)
    // The memory exercise helper likewise comes from the app component, not from a module of this
    // subcomponent.
    fragment.memoryExerciseHelper =
        AppComponentImpl.getMemoryExerciseHelperProvider(appComponentImpl).get() as MemoryExerciseHelper
  }
}
