/*
 * Keeps the shown class in a state flow that both the activity and its sheets read. It turns
 * settings clicks and a left class into one-shot events for the activity.
 */
package classroom

import base.BaseViewModel
import channel.actionChannel
import classroomshared.ClassroomSharedViewModel
import com.belriria.student.model.classroom.Classroom
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import user.UserRepository

/** The classroom screen's view model, shared by its tabs and sheets (one per activity). */
open class ClassroomViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
) : BaseViewModel(crashlytics, userRepository), ClassroomActivityViewModel, ClassroomSharedViewModel {

    /**
     * Null until loadClassroom runs, so classroomName is null until then too.
     */
    private val classroom = MutableStateFlow<Classroom?>(null)
    /**
     * Always false: the flow is read-only, and no reference to the mutable flow is kept.
     */
    override val timer = MutableStateFlow(false).asStateFlow()
    override val closeEvents = actionChannel<Unit>()
    override val settingsEvents = actionChannel<Unit>()

    /** Read from the stored user, so that the screen knows it when it is created. */
    override val hasSubscription = MutableStateFlow(runBlocking { userRepository.getUser()?.isPro == true }).asStateFlow()

    /**
     * Read from the current class each time, so it follows the latest loadClassroom.
     */
    override val classroomName get() = classroom.value?.name

    override fun loadClassroom(classroom: Classroom) {
        this.classroom.value = classroom
    }

    override fun onSettingsClick() = settingsEvents.send(Unit)

    override fun classroomFlow() = classroom.asStateFlow()

    /**
     * Sends on closeEvents, so a sheet reporting that the class was left ends the classroom
     * screen.
     */
    override fun onClassroomLeft() = closeEvents.send(Unit)
}

typealias ClassroomViewModelBase = ClassroomViewModel
