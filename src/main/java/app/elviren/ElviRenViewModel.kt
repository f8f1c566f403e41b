package app.elviren

import youtube.YouTubePlayerViewModel
import video.VideoViewModel
import kotlinx.coroutines.flow.StateFlow

interface ElviRenViewModel : VideoViewModel,
    YouTubePlayerViewModel {

    val answerItems: StateFlow<List<AnswerItem>>

    /**
     * This receives the GapOption id of the answer card that was tapped.
     */
    fun selectVideo(id: Long)
}
