/*
 * Builds coroutine bodies that the join sheet runs. Each one collects one flow of the join view
 * model and updates views or navigates. The state observer also sets the join button's click
 * listener, so the button stays inert until that observer starts.
 */
package classroomjoin

import android.view.View
import androidx.navigation.fragment.findNavController
import classroom.openClassroom
import com.belriria.student.R
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import kotlinx.coroutines.CoroutineScope

// What the join sheet observes while its view lives.

/** A class joined: the sheet closes and the class opens. */
fun JoinNavigationObserver(fragment: ClassroomJoinFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.joined.collect { classroom ->
        val context = fragment.requireContext()
        // The context is read before navigateUp closes the sheet, so it is still at hand to open
        // the class.
        fragment.findNavController().navigateUp()
        // The class opens as a new activity, outside this sheet's navigation.
        context.openClassroom(classroom)
    }
}

/**
 * Shows the message for the current error. A null error clears the text.
 */
fun JoinErrorObserver(fragment: ClassroomJoinFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.error.collect { error ->
        fragment.binding.state.message.text = error?.let {
            fragment.getString(
                when (it) {
                    JoinError.EMPTY_CODE -> R.string.classroom_join_error_empty_code
                    JoinError.UNKNOWN_CODE -> R.string.classroom_join_error_unknown_code
                    JoinError.ALREADY_MEMBER -> R.string.classroom_join_error_already_member
                    JoinError.INVALID_INVITATION -> R.string.classroom_join_error_invitation
                    JoinError.OTHER -> R.string.classroom_join_error_other
                }
            )
        }
    }
}

/** Shows the part of the sheet for the state: the code form, the loading or the error. */
fun JoinStateObserver(fragment: ClassroomJoinFragment): suspend CoroutineScope.() -> Unit = {
    val binding = fragment.binding
    binding.content.joinButton.setOnClickListener { fragment.viewModel.onButtonClick() }
    fragment.viewModel.state.collect { state ->
        binding.content.root.visibility = if (state == JoinState.CONTENT) View.VISIBLE else View.GONE
        // Exactly one part is visible. For example, LOADING shows only the loading view, and the
        // other two are GONE so they take no space.
        binding.loading.root.visibility = if (state == JoinState.LOADING) View.VISIBLE else View.GONE
        binding.state.root.visibility = if (state == JoinState.ERROR) View.VISIBLE else View.GONE
    }
}

/**
 * Keeps the input field in step with the code held by the view model.
 */
fun JoinClassCodeObserver(fragment: ClassroomJoinFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.classCode.collect { code ->
        val input = fragment.binding.content.input
        // setText moves the cursor and fires text watchers, so it is skipped when the field
        // already shows the code. This stops typed text from being written back over itself.
        if (input.text.toString() != code) input.setText(code)
    }
}
