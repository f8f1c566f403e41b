/*
 * Supplies the pronunciation exercise's view models, each held in a fragment's own ViewModelStore
 * through fragmentViewModel. The two InstanceProvider classes resolve the fragment lazily:
 * fragmentProvider.get() runs on every get(), so the store consulted is that of whatever fragment
 * the provider yields at that moment. The audio or expression factory is used only when that store
 * has no instance of the keyed class yet. The keys are distinct concrete classes, so both view
 * models sit in one store side by side.
 */
package app.config

import androidx.fragment.app.Fragment
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.inject.InstanceProvider
import app.presentation.factory.PronunciationViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment
import javax.inject.Provider

class PronunciationModule

/** An exercise's audio view model, in the exercise fragment's own store. */
class PronunciationAudioPlayerViewModelProvider(
    private val module: Any,
    private val fragmentProvider: Provider<out Fragment>,
    private val provider: AudioPlayerViewModelFactory,
) : InstanceProvider<AudioPlayerViewModel> {
    override fun get(): AudioPlayerViewModel = fragmentViewModel(fragmentProvider.get(), provider, AudioPlayerViewModelImpl::class.java)
}

/** An exercise's expression view model, in the exercise fragment's own store. */
class PronunciationExpressionViewModelProvider(
    private val module: Any,
    private val fragmentProvider: Provider<out Fragment>,
    private val provider: ExpressionViewModelImplFactory,
) : InstanceProvider<ExpressionViewModel> {
    override fun get(): ExpressionViewModel = fragmentViewModel(fragmentProvider.get(), provider, ExpressionViewModelImpl::class.java)
}

/**
 * Returns the concrete PronunciationViewModelImpl rather than an interface, keyed by that class in
 * the fragment's store.
 */
object PronunciationViewModelProvider {
    fun provide(module: PronunciationModule, fragment: PronunciationFragment, provider: Provider<*>): PronunciationViewModelImpl =
        fragmentViewModel(fragment, provider, PronunciationViewModelImpl::class.java)
}

typealias PronunciationLessonSharedViewModelProvider = LessonSharedModuleProvider
