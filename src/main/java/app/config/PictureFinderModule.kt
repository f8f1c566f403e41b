/*
 * Provides the picture finder's two view models: its own from the fragment's store and the
 * lesson's from the host activity's store, shared with the other steps. Neither factory is
 * @JvmStatic, so Java reaches both through INSTANCE.
 */
package app.config

import app.picturefinder.PictureFinderViewModel as PictureViewModel

import androidx.lifecycle.ViewModelProvider
import app.imagedescriptor.ImageDescriptorViewModelImpl
import app.picturefinder.PictureFinderViewModel
import com.belriria.student.feature.dashboard.learning.exercise.picture_finder.PictureFinderFragment
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider

/** No members; the picture finder's injector hands it to its factories. */
class PictureFinderModule

/**
 * The fragment's store is asked for ImageDescriptorViewModelImpl, so a lookup of that class on the
 * same fragment returns this same instance, cast here to PictureFinderViewModel.
 */
object PictureFinderViewModelFactory {
    /** The picture finder's view model, fragment-scoped. */
    fun createViewModel(module: PictureFinderModule, fragment: PictureFinderFragment, provider: Provider<PictureFinderViewModel>): PictureFinderViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ImageDescriptorViewModelImpl::class.java).let { @Suppress("UNCHECKED_CAST") (it as PictureViewModel) }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity.
 */
object PictureFinderLessonSharedFactory {
    /** The lesson's shared view model, from the activity. */
    fun createLessonSharedViewModel(module: PictureFinderModule, fragment: PictureFinderFragment, provider: Provider<LessonSharedViewModel>): LessonViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)
}
