/*
 * Feeds a view model's video stream into a player view. The view follows the lifecycle, a VideoCue
 * listener is installed on it, and each non-null video is recorded and cued. VideoCue keeps the
 * latest id until the player is ready, so a video that arrives before the player loads is cued in
 * onReady.
 */
package youtube

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Plays an exercise's video in its player view: the player follows [Lifecycle] and cues each video the view model gives. */
class YouTubePlayerBinding {
    /** The id of the video cued last (the player runs in a web view; the cue waits until it is ready). */
    var cuedVideoId: String? = null
        private set

    fun setup(viewModel: YouTubePlayerViewModel, player: YouTubePlayerView, lifecycle: Lifecycle, scope: CoroutineScope) {
        // Lets the player view react to the lifecycle's events.
        lifecycle.addObserver(player)
        val cue = VideoCue()
        player.initialize(cue)
        scope.launch {
            // Null states are skipped, so the last cued video stays.
            viewModel.videoState().filterNotNull().collect {
                cuedVideoId = it.id
                cue.cue(it.id)
            }
        }
    }

    /**
     * The same as setup under another name.
     */
    fun initialize(viewModel: YouTubePlayerViewModel, player: YouTubePlayerView, lifecycle: Lifecycle, scope: CoroutineScope) =
        setup(viewModel, player, lifecycle, scope)
}

/** Cues a video once the player is ready. */
class VideoCue : AbstractYouTubePlayerListener() {
    private var player: YouTubePlayer? = null
    private var videoId: String? = null

    override fun onReady(youTubePlayer: YouTubePlayer) {
        player = youTubePlayer
        // Cues any id that arrived before the player was ready.
        videoId?.let { youTubePlayer.cueVideo(it, 0f) }
    }

    fun cue(id: String) {
        videoId = id
        // Before ready the player is null, so the id is only stored. cueVideo loads the video at 0
        // seconds without playing it.
        player?.cueVideo(id, 0f)
    }
}
