/*
 * Exposes the videos a screen should play as a flow of video items.
 */
package video

import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import kotlinx.coroutines.flow.Flow

/** The videos a screen plays. */
interface VideoViewModel {
    fun observeVideo(): Flow<YouTubeVideo>
}
