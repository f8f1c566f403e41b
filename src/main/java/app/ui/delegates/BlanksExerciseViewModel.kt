/*
 * Combines the generic exercise view model for blanks exercises with reply input handling and
 * BlanksAction dispatch. It adds two observable values: the current input text and an
 * elapsed-seconds counter.
 */
package app.ui.delegates

import action.ActionHandler
import app.ui.textinput.ReplyInputView
import com.belriria.student.model.learning.exercise.BlanksExercise
import exercise.ExerciseViewModel
import kotlinx.coroutines.flow.StateFlow
import results.BlanksExerciseResult

interface BlanksExerciseViewModel : ExerciseViewModel<BlanksExercise, BlanksExerciseResult>, ReplyInputView, ActionHandler<BlanksAction> {
    val inputText: StateFlow<CharSequence>
    val elapsedSeconds: StateFlow<Long>
}
