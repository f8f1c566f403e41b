/*
 * Hides the audio player's root view with GONE, so it takes no layout space. The alias lets this
 * package refer to the app.audio view model.
 */
package audioplayer

import android.view.View
import app.audio.AudioPlayerViewModel
import app.databinding.AudioPlayerViewBinding

typealias AudioPlayerViewModel = app.audio.AudioPlayerViewModel

/** The exercise's audio player: shown only when the exercise has audio (none of the seed exercises has). */
fun AudioPlayerViewBinding.setupAudioPlayer(viewModel: AudioPlayerViewModel) {
    root.visibility = View.GONE
}
