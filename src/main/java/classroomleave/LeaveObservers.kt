/*
 * Builds the coroutine bodies that the leave sheet runs. One sets the sheet's buttons and shows
 * text for each leave state. The other acts once the class has been left.
 */
package classroomleave

import android.view.View
import android.widget.TextView
import com.belriria.student.R
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment
import kotlinx.coroutines.CoroutineScope

// What the leave sheet observes while its view lives.

/** The confirmation, the progress or the error; confirming leaves the class, cancelling closes the sheet. */
fun LeaveStateObserver(fragment: ClassroomMenuLeaveFragment): suspend CoroutineScope.() -> Unit = {
    val root = fragment.binding.root
    val confirm = root.findViewById<View>(R.id.leave_confirm_button)
    val message = root.findViewById<TextView>(R.id.leave_message)
    confirm.setOnClickListener { fragment.viewModel.onConfirm() }
    root.findViewById<View>(R.id.leave_cancel_button).setOnClickListener { fragment.dismiss() }
    fragment.viewModel.state.collect { state ->
        confirm.isEnabled = state != LeaveState.LEAVING
        // Confirm is disabled only in LEAVING, so in ERROR the button stays enabled and confirming
        // again tries again.
        message.setText(
            when (state) {
                LeaveState.CONFIRM -> R.string.classroom_leave_question
                LeaveState.LEAVING -> R.string.please_wait
                LeaveState.ERROR -> R.string.classroom_leave_error
            }
        )
    }
}

/** The class was left: the sheet and the classroom screen close. */
fun LeaveResultObserver(fragment: ClassroomMenuLeaveFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.left.collect {
        // The shared view model is told so that the classroom screen closes too. Dismiss alone
        // closes only this sheet.
        fragment.sharedViewModel.onClassroomLeft()
        fragment.dismiss()
    }
}
