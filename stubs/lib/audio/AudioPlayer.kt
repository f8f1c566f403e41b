// Stands for the media3 audio player (no audio output here): it keeps the play state of the loaded audio.
package audio

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AudioPlayer {
    val isPlaying = MutableStateFlow(false)
    /**
     * Only load sets it, to 0; nothing here moves it on as playback would.
     */
    val progress = MutableStateFlow(0)
    var url: String? = null
        private set

    fun load(url: String?) {
        this.url = url
        progress.value = 0
    }

    fun play() {
        if (url != null) isPlaying.value = true
    }

    fun pause() {
        isPlaying.value = false
    }

    fun release() = pause()
}

/** The lesson's audio settings as the content screen reads them. */
interface LessonAudioViewModel {
    val slowAudio: StateFlow<Boolean>
}
