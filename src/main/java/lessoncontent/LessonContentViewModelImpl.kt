/*
 * Loads one lesson's content and hands its audio URL to the AudioPlayer, mirroring the player's
 * playing and progress flows. Continuing pauses the player and emits Finished. Clearing the view
 * model releases the player.
 */
package lessoncontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import audio.AudioPlayer
import channel.actionChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lesson.LessonContentData
import lesson.LessonRepository

class LessonContentViewModelImpl(
    private val lessonRepository: LessonRepository,
    private val player: AudioPlayer,
) : ViewModel(), LessonContentViewModel {
    override val content = MutableStateFlow<LessonContentData?>(null)
    override val isPlaying = player.isPlaying
    override val progress = player.progress
    override val events = actionChannel<LessonContentEvent>()

    override fun loadLesson(lessonId: Long) {
        viewModelScope.launch {
            lessonRepository.getLesson(lessonId).onEach { lesson ->
                content.value = lesson.content ?: LessonContentData()
                // The URL is null when the lesson has no content.
                player.load(lesson.content?.audioUrl)
            }.catch { content.value = LessonContentData() }.collect()
        }
    }

    override fun onScreenStopped() = player.pause()

    /**
     * Chooses by the player's current state, so two taps play and then pause.
     */
    override fun onPlayPauseClicked() = if (isPlaying.value) player.pause() else player.play()

    override fun onContinueClicked() {
        player.pause()
        events.send(LessonContentEvent.Finished)
    }

    override fun onCleared() = player.release()
}
