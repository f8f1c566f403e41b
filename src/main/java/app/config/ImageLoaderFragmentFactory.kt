package app.config

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoaderFragmentFactory {
    /** Glide's request manager bound to the fragment's lifecycle. */
    fun provide(module: ImageLoaderModule, fragment: Fragment): RequestManager = Glide.with(fragment)
}
