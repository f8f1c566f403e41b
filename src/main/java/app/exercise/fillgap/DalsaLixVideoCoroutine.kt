/*
 * Suspending function object that watches the view model's video state and sets up the fragment's
 * YouTube player binding when a new video arrives. Collection runs until the flow ends or the
 * calling coroutine is cancelled.
 */
package app.exercise.fillgap

import androidx.lifecycle.lifecycleScope
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Coroutine that observes the view model's video and sets up the player for it.
 */
class DalsaLixVideoCoroutine(
  private val fragment: DalsaLixFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = collectVideo(fragment)

  suspend fun collectVideo(fragment: DalsaLixFragment) {
    fragment.viewModel
      .videoState()
      .filterNotNull()
      .distinctUntilChanged()
      .collect(DalsaLixVideoCollector(fragment))
  }

  class DalsaLixVideoCollector(
    private val fragment: DalsaLixFragment,
  ) : FlowCollector<YouTubeVideo> {

    override suspend fun emit(value: YouTubeVideo) {
      // The emitted video is not passed on; setup gets the view model, the player view, the
      // fragment lifecycle and the view-lifecycle scope.
      fragment.youTubePlayerBinding.setup(
        viewModel = fragment.viewModel,
        player = fragment.binding.video.youtubePlayer,
        lifecycle = fragment.lifecycle,
        scope = fragment.viewLifecycleOwner.lifecycleScope,
      )
    }
  }
}
