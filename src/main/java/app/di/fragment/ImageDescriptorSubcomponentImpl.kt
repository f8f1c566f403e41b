/*
 * Injects an ImageDescriptorFragment. Construction builds one lesson-shared view model provider
 * from app-component bindings. inject later assigns the child fragment injector, the app view
 * model factory, a shared view model made by the ImageDescriptorModule factory from the fragment
 * and that provider, and an image request manager from the exercise-common module. Only the shared
 * view model is assigned here, with no feature-specific one.
 */
package app.di.fragment

import app.config.ExerciseCommonModule
import app.config.ImageDescriptorLessonSharedFactory
import app.config.ImageDescriptorModule
import app.config.ImageLoaderFragmentFactory
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import app.viewmodel.LessonSharedViewModel
import app.viewmodel.LessonSharedViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public class ImageDescriptorSubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val imageDescriptorModule: ImageDescriptorModule,
  private val imageLoaderModule: ExerciseCommonModule,
  private val arg0: ImageDescriptorFragment,
) : AndroidInjector<Any> {
  private val imageDescriptorSubcomponentImpl: ImageDescriptorSubcomponentImpl = this

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  init {
    initialize()
  }

  /**
   * Only the lesson-shared provider is needed, since inject assigns no other view model.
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
  }

  override fun inject(instance: Any) {
    // Throws ClassCastException for anything but an ImageDescriptorFragment, before any field is
    // touched.
    val target: ImageDescriptorFragment = instance as ImageDescriptorFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // Uses the constructor's arg0, not the instance passed to inject, as the fragment argument to
    // the module factory.
    target.sharedViewModel = ImageDescriptorLessonSharedFactory.createLessonSharedViewModel(this.imageDescriptorModule, this.arg0, this.lessonSharedViewModelImplProvider)
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
  }
}
