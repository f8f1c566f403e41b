/*
 * Drives leaving a classroom. awaitConfirmation suspends until onConfirm sets the confirmed flag.
 * leaveClassroom then shows progress in the state flow and sends success once as an action, and a
 * failure moves the state to ERROR.
 */
package app.classroomleave

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import classroom.ClassroomRepository
import classroomleave.LeaveState
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.UserRepository

class ClassroomMenuLeaveViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val classroomRepository: ClassroomRepository,
) : BaseViewModel(crashlytics, userRepository), classroomleave.ClassroomMenuLeaveViewModel {

    private val mutableState = MutableStateFlow(LeaveState.CONFIRM)
    override val state = mutableState.asStateFlow()
    override val left = actionChannel<Unit>()
    private val confirmed = MutableStateFlow(false)

    override suspend fun awaitConfirmation() {
        // Returns at once if already confirmed, since first also checks the current value. The
        // flag is never reset to false.
        confirmed.first { it }
    }

    private var classroomId: String? = null

    /** Confirms; after an error, tries again. */
    override fun onConfirm() {
        val id = classroomId
        // After a failed leave, confirming retries with the stored id instead of setting the flag.
        // With no stored id, it only confirms.
        if (mutableState.value == LeaveState.ERROR && id != null) leaveClassroom(id) else confirmed.value = true
    }

    override fun leaveClassroom(classroomId: String) {
        // The id is stored before the request so that onConfirm can retry it after an error.
        this.classroomId = classroomId
        mutableState.value = LeaveState.LEAVING
        classroomRepository.leaveClassroom(classroomId)
            .onEach { left.send(Unit) }
            .catch {
                crashlytics.recordException(it)
                mutableState.value = LeaveState.ERROR
            }
            .launchIn(viewModelScope)
    }
}
