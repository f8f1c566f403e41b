/*
 * Holds the lessons of the progress summary in a state flow that starts empty and is replaced
 * whole on each load. The base view model receives the crash reporter and user repository.
 */
package userprogress

import base.BaseViewModel
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lesson.Lesson
import user.UserRepository

/** The user progress summary: the results of the lessons just learned. */
interface UserProgressSummaryViewModelBase {
    val progress: StateFlow<List<Lesson>>
    fun onProgressLoaded(lessons: List<Lesson>)
    fun onReturnedFromActivity()
}

open class UserProgressSummaryViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), UserProgressSummaryViewModelBase {
    /**
     * Exposed as MutableStateFlow, so holders of this type can also write it directly, not only
     * through onProgressLoaded.
     */
    override val progress = MutableStateFlow<List<Lesson>>(emptyList())

    override fun onProgressLoaded(lessons: List<Lesson>) {
        progress.value = lessons
    }

    /**
     * Does nothing here; the class is open, so a subclass can override it.
     */
    override fun onReturnedFromActivity() {}
}
