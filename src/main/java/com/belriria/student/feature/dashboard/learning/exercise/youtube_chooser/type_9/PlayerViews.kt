/*
 * Wraps the chooser's YouTube player view and caches the wrapper on the binding's root. One
 * VideoCue is passed to the player's initialize and then given every id that loadVideo receives.
 */
package com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.YoutubePlayerViewBinding
import app.elviren.ElviRenViewModel
import youtube.VideoCue

/** The chooser's player: initialized once, then each video id is cued. */
class ChooserPlayer(private val binding: YoutubePlayerViewBinding) {
    private val cue = VideoCue()
    /**
     * The last id given to loadVideo, null before the first call.
     */
    var videoId: String? = null
        private set

    fun initialize() = binding.youtubePlayer.initialize(cue)

    fun loadVideo(id: String) {
        videoId = id
        cue.cue(id)
    }

    fun release() = binding.youtubePlayer.release()
}

/**
 * Every read on the same binding returns the tagged instance, which keeps its cue and videoId.
 */
val YoutubePlayerViewBinding.youTubePlayerView: ChooserPlayer
    get() = root.getTag(com.belriria.student.R.id.youtube_player) as ChooserPlayer?
        ?: ChooserPlayer(this).also { root.setTag(com.belriria.student.R.id.youtube_player, it) }

/** The keyboard stays hidden while the chooser shows. */
fun YoutubePlayerViewBinding.setupKeyboardObserver(viewModel: ElviRenViewModel) {
    // When no insets controller is returned, the keyboard is left as it is.
    ViewCompat.getWindowInsetsController(root)?.hide(WindowInsetsCompat.Type.ime())
}
