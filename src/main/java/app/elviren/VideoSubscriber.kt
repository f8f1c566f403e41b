/*
 * On each emitted YouTube video, initializes the fragment's player binding with its view model,
 * its player view, its lifecycle and the view lifecycle scope.
 */
package app.elviren

import flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment

class VideoSubscriber(private val fragment: ElviRenFragment) : FlowCollector<YouTubeVideo> {
    override suspend fun emit(value: YouTubeVideo) {
        // This reads viewLifecycleOwner, so the fragment's view must exist whenever a video is
        // emitted.
        fragment.youTubePlayerBinding.initialize(
            fragment.viewModel,
            fragment.binding.videoLayout.youtubePlayer,
            fragment.lifecycle,
            fragment.viewLifecycleOwner.lifecycleScope,
        )
    }
}
