package imageloading

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout

/** Loads [url] into [imageView] with Glide while the shimmer runs; the error image when there is no url. */
fun ShimmerFrameLayout.loadAndReferImageWithGlideAndAnimations(
    requestManager: RequestManager,
    imageView: ImageView,
    url: String?,
    @DrawableRes errorImage: Int,
    glideOptions: RequestOptions,
) {
    if (url == null) {
        imageView.setImageResource(errorImage)
        stopShimmer()
        return
    }
    startShimmer()
    requestManager.load(url).apply(glideOptions).error(errorImage).into(imageView)
}
