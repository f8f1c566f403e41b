/*
 * Declares the image-descriptor module and a factory that takes the lesson's view model from the
 * host activity's store, so it is shared with the other steps of that activity.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

/** No members; the image-descriptor injector hands it to its factories. */
class ImageDescriptorModule

object ImageDescriptorLessonSharedFactory {
    /** The lesson's shared view model, from the activity. */
    fun createLessonSharedViewModel(
        module: ImageDescriptorModule,
        fragment: ImageDescriptorFragment,
        provider: javax.inject.Provider<LessonSharedViewModel>,
    ): LessonViewModel = ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)
}
