/*
 * Small helpers for the fill-the-gap player layout.
 */
package com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap

import android.view.View
import app.databinding.YoutubePlayerViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** The player view of the fill-the-gap screen. */
val YoutubePlayerViewBinding.playView: YouTubePlayerView get() = youtubePlayer

/**
 * Only makes the view visible; nothing here hides it again.
 */
fun YouTubePlayerView.show() {
    visibility = View.VISIBLE
}
