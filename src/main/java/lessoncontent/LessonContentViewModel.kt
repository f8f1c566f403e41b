/*
 * Contract for the audio/video content screen. It exposes the content and the player's state as
 * flows, plus a one-off Finished event. Its methods handle loading, stopping, play/pause and
 * continuing.
 */
package lessoncontent

import app.audio.AudioPlayerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lesson.LessonContentData

/** The audio/video lesson screen: its content, the audio's state and the end of the content. */
interface LessonContentViewModel : AudioPlayerViewModel {
    val content: StateFlow<LessonContentData?>
    val isPlaying: StateFlow<Boolean>
    /** Played share of the audio, 0 to 100. */
    val progress: StateFlow<Int>
    val events: Flow<LessonContentEvent>
    fun loadLesson(lessonId: Long)
    fun onScreenStopped()
    fun onPlayPauseClicked()
    fun onContinueClicked()
}

sealed class LessonContentEvent {
    /**
     * Carries no data; its arrival alone ends the content.
     */
    object Finished : LessonContentEvent()
}
