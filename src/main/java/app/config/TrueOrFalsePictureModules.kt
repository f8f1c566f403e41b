/*
 * The true-or-false picture exercise reuses the pronunciation providers and the lesson shared
 * provider under other names, and adds an image descriptor provider. That provider stores
 * ImageDescriptorViewModelImpl in the fragment's store and casts it to the exercise-typed
 * ImageDescriptorViewModel. Because generics are erased, that cast never checks the type argument.
 */
package app.config

import app.imageexercise.ImageDescriptorViewModel
import app.imageexercise.ImageDescriptorViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture.TrueOrFalsePictureFragment
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import javax.inject.Provider

class TrueOrFalsePictureModule

typealias TrueOrFalseAudioPlayerViewModelProvider = PronunciationAudioPlayerViewModelProvider
typealias TrueOrFalseExpressionViewModelProvider = PronunciationExpressionViewModelProvider
typealias TrueOrFalseLessonSharedViewModelProvider = LessonSharedModuleProvider

object TrueOrFalseImageDescriptorViewModelProvider {
    @Suppress("UNCHECKED_CAST")
    fun provide(module: TrueOrFalsePictureModule, fragment: TrueOrFalsePictureFragment, provider: Provider<*>) =
        fragmentViewModel(fragment, provider, ImageDescriptorViewModelImpl::class.java) as ImageDescriptorViewModel<TrueOrFalsePictureExercise>
}
