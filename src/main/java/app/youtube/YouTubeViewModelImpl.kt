/*
 * Stores an exercise's current video in a MutableStateFlow and exposes it read-only through
 * videoState. loadVideo writes that flow directly, so collectors receive the new video or null.
 * The factory below builds the view model by casting the values of two providers.
 */
package app.youtube

import app.inject.InstanceProvider
import base.BaseViewModel
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import user.UserRepository


/** Keeps the video of an exercise screen (fragment-scoped). */
class YouTubeViewModelImpl(crashReporter: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashReporter, userRepository), YouTubePlayerViewModel {
    /**
     * Starts as null, so a new screen shows no video until loadVideo is called.
     */
    private val video = MutableStateFlow<YouTubeVideo?>(null)

    override fun videoState(): StateFlow<YouTubeVideo?> = video

    /**
     * A StateFlow skips any value equal to its current one, so loading an equal video again
     * notifies no collector.
     */
    override fun loadVideo(video: YouTubeVideo?) {
        this.video.value = video
    }
}

/** Builds [YouTubeViewModelImpl] from the (crash reporter, user repository) providers. */
class YouTubeViewModelFactory(private val crash: javax.inject.Provider<*>, private val user: javax.inject.Provider<*>) :
    InstanceProvider<YouTubeViewModelImpl> {
    /**
     * Each get builds a new instance, and providers of the wrong type throw ClassCastException.
     */
    override fun get() = YouTubeViewModelImpl(crash.get() as CrashReporter, user.get() as UserRepository)
}
