/*
 * Fills an image view through Glide with a remote image or a bundled drawable.
 */
package imageloader

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout

/** Loads [imageUri] (or [localImage] when there is none) into [contentContainer]; the shimmer goes once asked. */
object ImageLoader {
    fun load(
        shimmerContainer: ShimmerFrameLayout,
        requestManager: RequestManager,
        contentContainer: ImageView,
        imageUri: String?,
        localImage: Int,
        requestOptions: RequestOptions,
    ) {
        shimmerContainer.hideShimmer()
        // With no URI the drawable itself is loaded. The same drawable also shows while loading
        // and on failure, and requestOptions are applied after those settings.
        requestManager.load(imageUri ?: localImage).placeholder(localImage).error(localImage).apply(requestOptions).into(contentContainer)
    }
}
