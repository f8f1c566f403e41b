/*
 * Joins a classroom by code and reports progress through state flows. A blank code fails at once.
 * Otherwise the repository call runs in the view model scope, a joined classroom is sent as a
 * one-shot action, and an API status is mapped to a join error. The last request is kept so that
 * confirming retries it, and a new attempt or a dismiss cancels the one in flight.
 */
package app.classroomjoin

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import classroom.ClassroomRepository
import classroomjoin.ClassroomJoinViewModel
import classroomjoin.JoinError
import classroomjoin.JoinState
import com.belriria.student.model.classroom.Classroom
import com.belriria.student.network.error.ClassroomApiError
import crash.CrashReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.UserRepository

class ClassroomJoinViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val classroomRepository: ClassroomRepository,
) : BaseViewModel(crashlytics, userRepository), ClassroomJoinViewModel {

    override val state = MutableStateFlow(JoinState.CONTENT)
    override val error = MutableStateFlow<JoinError?>(null)
    private val code = MutableStateFlow("")
    override val classCode = code.asStateFlow()
    override val joined = actionChannel<Classroom>()

    /**
     * Holds the last code and invitation token requested, including blank ones. It is null until
     * the first join.
     */
    private var last: Pair<String, String?>? = null
    private var job: Job? = null

    override fun joinClassroom(code: String, invitationToken: String?) {
        last = code to invitationToken
        this.code.value = code
        // Cancelling comes before the blank check, so even a blank retry stops a running join.
        job?.cancel()
        if (code.isBlank()) return fail(JoinError.EMPTY_CODE)
        state.value = JoinState.LOADING
        // The code is trimmed for the request but kept untrimmed in the class code flow.
        job = classroomRepository.joinClassroom(code.trim(), invitationToken)
            .onEach { joined.send(it) }
            .catch { e ->
                crashlytics.recordException(e)
                fail(
                    when ((e as? ClassroomApiError)?.code) {
                        404 -> JoinError.UNKNOWN_CODE
                        409 -> JoinError.ALREADY_MEMBER
                        403 -> JoinError.INVALID_INVITATION
                        else -> JoinError.OTHER
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    private fun fail(reason: JoinError) {
        error.value = reason
        state.value = JoinState.ERROR
    }

    override fun onConfirm() {
        last?.let { (code, token) -> joinClassroom(code, token) }
    }

    override fun onDismiss() {
        job?.cancel()
        state.value = JoinState.CONTENT
    }

    override fun onCodeChanged(code: String) {
        this.code.value = code
    }

    override fun onButtonClick() = joinClassroom(code.value, null)
}
