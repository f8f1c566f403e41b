/*
 * Combines the exercise, YouTube and audio player contracts with the answer rows, a flow of the
 * sentence being solved, and a handler for a chosen answer.
 */
package dalsalix

import app.audio.AudioPlayerViewModel
import app.elviren.AnswerItem
import exercise.ExerciseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import youtube.YouTubePlayerViewModel

/** Fill the gap: the sentence with its gaps, the answers to choose from, the video and audio of the exercise. */
interface DalsaLixViewModel : ExerciseViewModel, YouTubePlayerViewModel, AudioPlayerViewModel {
    val answerItems: StateFlow<List<AnswerItem>>

    fun solvingTextFlow(): Flow<CharSequence>

    fun onAnswerSelected(item: AnswerItem)
}
