/*
 * Declares the join sheet's state, error and code flows and the handlers its views call.
 */
package classroomjoin

import com.belriria.student.model.classroom.Classroom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Joining a class by its code, typed or from an invitation (with its token). */
interface ClassroomJoinViewModel {
    /**
     * JoinStateObserver shows one part of the sheet for each state.
     */
    val state: StateFlow<JoinState>
    /**
     * Null means no error. JoinErrorObserver turns each value into its own message and clears the
     * text on null.
     */
    val error: StateFlow<JoinError?>
    /**
     * JoinClassCodeObserver copies this into the input only when the input shows something else.
     */
    val classCode: StateFlow<String>
    /** The class joined. */
    val joined: Flow<Classroom>

    fun joinClassroom(code: String, invitationToken: String?)
    /** Retries the last join. */
    fun onConfirm()
    /** Cancels a running join. */
    fun onDismiss()
    fun onCodeChanged(code: String)
    /** Joins with the code typed. */
    fun onButtonClick()
}

enum class JoinState { CONTENT, LOADING, ERROR }

enum class JoinError { EMPTY_CODE, UNKNOWN_CODE, ALREADY_MEMBER, INVALID_INVITATION, OTHER }
