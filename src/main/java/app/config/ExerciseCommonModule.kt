package app.config

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** The image-loader module of the exercise screens; it has no members. */
class ExerciseCommonModule

typealias ImageLoaderModule = ExerciseCommonModule

/** The screen's Glide request manager, tied to its lifecycle. */
object ImageLoaderFragmentFactory {
    @JvmStatic
    fun provide(module: ExerciseCommonModule, fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun createRequestManager(module: ExerciseCommonModule, fragment: Fragment): RequestManager = provide(module, fragment)
}
