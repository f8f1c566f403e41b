/*
 * Extends a shimmer layout to load a remote image into a view, keeping the shimmer running only
 * while the Glide request is pending.
 */
package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout

/** Loads [url] into [imageView] with Glide while the shimmer runs, until the image or the error image is there. */
fun ShimmerFrameLayout.loadAndReferImageWithGlideAndAnimations(
    requestManager: RequestManager,
    imageView: ImageView,
    url: String?,
    @DrawableRes errorImage: Int,
    glideOptions: RequestOptions,
) {
    // A null URL starts no request: the error drawable is shown at once and the shimmer is
    // stopped.
    if (url == null) {
        imageView.setImageResource(errorImage)
        stopShimmer()
        return
    }
    startShimmer()
    // Both callbacks return false, so Glide still sets the loaded drawable or the error drawable
    // on the view; the callbacks only hide the shimmer.
    requestManager.load(url).apply(glideOptions).error(errorImage).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) =
            false.also { hideShimmer() }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) =
            false.also { hideShimmer() }
    }).into(imageView)
}
