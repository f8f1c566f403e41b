/*
 * Holds a single nullable video. loadVideo replaces the value that videoState exposes, and passing
 * null clears it.
 */
package app.youtube

import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import kotlinx.coroutines.flow.StateFlow

/** The video an exercise shows: null while it has none. */
interface YouTubePlayerViewModel {
    fun videoState(): StateFlow<YouTubeVideo?>

    fun loadVideo(video: YouTubeVideo?)
}
