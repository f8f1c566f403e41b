/*
 * Defines the state an image descriptor screen reads: the exercise, which is null until there is
 * one, the answer cards, and the callback for a tapped card. Audio and general exercise behaviour
 * come from the parent interfaces.
 */
package imagedescriptor

import app.audio.AudioPlayerViewModel
import app.elviren.AnswerItem
import com.belriria.student.model.learning.exercise.ImageDescriptorExercise
import exercise.ExerciseViewModel
import kotlinx.coroutines.flow.StateFlow

/** A picture exercise: the picture, the question about it, the answer cards; a tapped card is checked. */
interface ImageDescriptorViewModel<T : ImageDescriptorExercise> : ExerciseViewModel, AudioPlayerViewModel {
    val exercise: StateFlow<T?>
    val answerItems: StateFlow<List<AnswerItem>>

    fun onAnswerClicked(item: AnswerItem)
}
