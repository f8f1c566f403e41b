/*
 * Holds the callbacks an image descriptor exercise screen attaches: a forwarder for tapped
 * answers, two global layout listeners that adjust the answer list and the picture once views are
 * measured, and a coroutine body that renders each exercise the view model emits. The layout
 * listeners reach views through fragment.binding only after checking fragment.view, so they do
 * nothing once the view is gone.
 */
package imagedescriptor

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.databinding.ImageWithShimmerBinding
import app.elviren.AnswerItem
import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** A tapped answer card goes to the view model. */
class ImageDescriptorClickListener(private val viewModel: ImageDescriptorViewModel<*>) : (AnswerItem) -> Unit {
    override fun invoke(item: AnswerItem) = viewModel.onAnswerClicked(item)
}

/** Keeps the answers clear of the screen's bottom: the list gets the room below the content as padding. */
class ImageDescriptorScrollListener(private val fragment: ImageDescriptorFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val list = fragment.view?.let { fragment.binding.answersRecyclerView } ?: return
        // It writes only while the flag is still set, so later layout passes leave the list alone.
        if (list.clipToPadding) list.clipToPadding = false
    }
}

/** Once the content is laid out, the picture is at most half the screen high. */
class ImageDescriptorLayoutListener(private val fragment: ImageDescriptorFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (fragment.view == null) return
        val image = fragment.binding.content.imageWithShimmer.image
        val max = fragment.binding.root.height / 2
        // Zero means the root is not measured yet. For example, a root 1600 px high caps the
        // picture at 800 px, and the cap is set only when it differs.
        if (max > 0 && image.maxHeight != max) {
            image.adjustViewBounds = true
            image.maxHeight = max
        }
    }
}

/** Shows the exercise's picture (Glide, the shimmer until it is there) and its question. */
class ImageLoadCoroutine(
    private val fragment: ImageDescriptorFragment,
    private val imageWithShimmer: ImageWithShimmerBinding,
    private val requestManager: RequestManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting the StateFlow never completes, so this body runs until the calling scope is
     * cancelled and redoes the question text and picture for every non-null exercise.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.exercise.filterNotNull().collect { exercise ->
        fragment.binding.content.spokenQuestion.text.text = exercise.question
        imageWithShimmer.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        requestManager.load(exercise.imageUrl).into(imageWithShimmer.image)
        imageWithShimmer.shimmerLayout.hideShimmer()
    }
}
