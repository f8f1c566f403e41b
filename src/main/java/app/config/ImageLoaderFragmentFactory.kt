/*
 * Returns Glide's RequestManager for a fragment, whose requests follow that fragment's lifecycle;
 * createRequestManager is a second name for provide.
 */
package app.config

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The image loader of a screen, tied to its lifecycle. */
object ImageLoaderFragmentFactory {
    @JvmStatic
    fun provide(module: ExerciseCommonModule, fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun createRequestManager(module: ExerciseCommonModule, fragment: Fragment): RequestManager = provide(module, fragment)
}
