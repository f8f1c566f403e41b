/*
 * Contract for the ElviRen exercise view model. It combines video, YouTube player and exercise
 * behaviour with answer-list state and selection callbacks.
 */
package app.elviren

import youtube.YouTubePlayerViewModel
import video.VideoViewModel
import exercise.ExerciseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ElviRenViewModel : VideoViewModel,
    YouTubePlayerViewModel, ExerciseViewModel {

    val answerItems: StateFlow<List<AnswerItem>>

    /** The id of each video to play. */
    val videoId: Flow<String>

    fun selectVideo(id: Long)

    fun onAnswerClicked(item: AnswerItem)
}
