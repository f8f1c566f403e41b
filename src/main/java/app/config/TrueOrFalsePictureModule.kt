package app.config

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.imagedescriptor.ImageDescriptorViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture.TrueOrFalsePictureFragment
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import imagedescriptor.ImageDescriptorViewModel
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider

/** No members; the true-or-false picture's injector hands it to its factories. */
class TrueOrFalsePictureModule

class TrueOrFalseAudioPlayerViewModelProvider(
    private val module: TrueOrFalsePictureModule,
    private val fragmentProvider: Provider<TrueOrFalsePictureFragment>,
    private val factory: AudioPlayerViewModelFactory,
) : app.inject.InstanceProvider<AudioPlayerViewModel> {
    override fun get(): AudioPlayerViewModel =
        ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(AudioPlayerViewModelImpl::class.java)
}

class TrueOrFalseExpressionViewModelProvider(
    private val module: TrueOrFalsePictureModule,
    private val fragmentProvider: Provider<TrueOrFalsePictureFragment>,
    private val factory: ExpressionViewModelImplFactory,
) : app.inject.InstanceProvider<ExpressionViewModel> {
    override fun get(): ExpressionViewModel =
        ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(ExpressionViewModelImpl::class.java)
}

object TrueOrFalseImageDescriptorViewModelProvider {
    @Suppress("UNCHECKED_CAST")
    fun provide(
        module: TrueOrFalsePictureModule,
        fragment: TrueOrFalsePictureFragment,
        provider: Provider<ImageDescriptorViewModel<TrueOrFalsePictureExercise>>,
    ) = ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ImageDescriptorViewModelImpl::class.java)
        as ImageDescriptorViewModel<TrueOrFalsePictureExercise>
}

object TrueOrFalseLessonSharedViewModelProvider {
    fun provide(module: TrueOrFalsePictureModule, fragment: TrueOrFalsePictureFragment, provider: Provider<LessonSharedViewModel>): LessonViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)
}
