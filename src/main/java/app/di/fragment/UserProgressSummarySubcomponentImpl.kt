/*
 * Injects a UserProgressSummaryFragment. Construction wraps the app component's dispatchers and
 * API service into a single provider for the summary view model. inject sets the child injector
 * and app view model factory and builds the view model from arg0 and that provider. It then
 * assigns audio, animation, progress and tracking services from the app component, plus an image
 * request manager from the exercise-common module.
 */
package app.di.fragment

import app.analytics.SuspendedAnimationRunner
import app.analytics.AudioPlayerHelper
import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import app.config.UserProgressSummaryModule
import app.config.UserProgressSummaryViewModelFactory
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import app.repository.ProgressRepository
import app.tracking.UserProgressTracker
import app.userprogress.UserProgressSummaryViewModel
import app.userprogress.UserProgressSummaryViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

/**
 * Unlike the other fragment subcomponents in this package, the exercise-common module comes before
 * the feature module in this constructor, so positional callers must follow this order.
 */
public class UserProgressSummarySubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val imageLoaderModule: ExerciseCommonModule,
  private val userProgressSummaryModule: UserProgressSummaryModule,
  private val arg0: UserProgressSummaryFragment,
) : AndroidInjector<Any> {
  private val userProgressSummarySubcomponentImpl: UserProgressSummarySubcomponentImpl = this

  private lateinit var userProgressSummaryViewModelImplProvider:
      InstanceProvider<UserProgressSummaryViewModel>

  init {
    initialize()
  }

  private fun initialize() {
    this.userProgressSummaryViewModelImplProvider = UserProgressSummaryViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl)
    )
  }

  override fun inject(instance: Any) {
    // Throws ClassCastException for any other fragment type before any assignment starts.
    val target: UserProgressSummaryFragment = instance as UserProgressSummaryFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // This factory takes only arg0 and the provider, with no module argument.
    target.viewModel = UserProgressSummaryViewModelFactory.createUserProgressSummaryViewModel(this.arg0, this.userProgressSummaryViewModelImplProvider)
    target.audioPlayerHelper = AppComponentImpl.provideAudioPlayerHelper(appComponentImpl).get()as
        AudioPlayerHelper
    target.suspendedAnimationRunner = AppComponentImpl.provideSuspendedAnimationRunner(appComponentImpl).get()as
        SuspendedAnimationRunner
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
    // Each service is cast to its field's type, so a mismatched binding fails during inject rather
    // than later in the fragment.
    target.progressRepository = AppComponentImpl.provideProgressRepository(appComponentImpl).get()as
        ProgressRepository
    target.userProgressTracker = AppComponentImpl.provideUserProgressTracker(appComponentImpl).get()as
        UserProgressTracker
  }
}
