/*
 * Plays one recording URL at a time through a MediaPlayer; play releases any earlier player before
 * it prepares the next one, and stop releases the current one.
 */
package app.practice

import android.media.MediaPlayer

/** Plays an expression's recording; one at a time. */
open class ExpressionAudio {
    private var player: MediaPlayer? = null

    /** The recording last asked for. */
    var lastPlayed: String? = null
        private set

    open fun play(url: String) {
        stop()
        lastPlayed = url
        player = MediaPlayer().apply {
            // Errors from setDataSource or prepareAsync are swallowed, so lastPlayed still changes
            // while nothing plays.
            runCatching {
                setDataSource(url)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
    }

    open fun stop() {
        player?.release()
        player = null
    }
}
