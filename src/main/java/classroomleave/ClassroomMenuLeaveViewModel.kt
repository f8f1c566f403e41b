/*
 * Declares the leave sheet's state and result flows and its confirm and leave actions.
 */
package classroomleave

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Leaving a class, once the learner confirms it. */
interface ClassroomMenuLeaveViewModel {
    val state: StateFlow<LeaveState>
    /** The class was left. */
    val left: Flow<Unit>

    /** Returns once the learner confirmed. */
    suspend fun awaitConfirmation()
    fun onConfirm()
    fun leaveClassroom(classroomId: String)
}

/**
 * CONFIRM asks, LEAVING waits, and ERROR reports a failed leave.
 */
enum class LeaveState { CONFIRM, LEAVING, ERROR }
