/*
 * Supplies the blanks exercise's view models. The audio player and exercise lookups both pass the
 * fragment, a provider and the concrete class to fragmentViewModel, while the lesson-shared lookup
 * is handed to BlanksViewModelFactory.createViewModel unchanged.
 */
package app.config

import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelImpl
import app.inject.InstanceProvider
import audio.AudioPlayerViewModelImpl_Factory
import blanks.BlanksViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import javax.inject.Provider

/** The exercise's audio view model, in the fragment's own store. */
class AudioPlayerViewModelProvider_BlanksModule_Companion_ProvideAudioPlayerViewModelFactory(
    private val module: BlanksModule,
    private val fragmentProvider: Provider<BlanksFragment>,
    private val provider: AudioPlayerViewModelImpl_Factory,
) : InstanceProvider<AudioPlayerViewModel> {
    /**
     * Reads the fragment provider on every get rather than keeping a fragment.
     */
    override fun get(): AudioPlayerViewModel = fragmentViewModel(fragmentProvider.get(), provider, AudioPlayerViewModelImpl::class.java)
}

/**
 * Ignores module and returns the BlanksViewModelImpl type itself, not an interface.
 */
object BlanksExerciseViewModelProvider_BlanksModule_Companion_ProvideBlanksExerciseViewModelFactory {
    @JvmStatic
    fun proxyProvideBlanksExerciseViewModelFactory(module: BlanksModule, fragment: BlanksFragment, provider: Provider<*>): BlanksViewModelImpl =
        fragmentViewModel(fragment, provider, BlanksViewModelImpl::class.java)
}

/**
 * Forwards all three arguments, module included; the return type is whatever that call returns.
 */
object LessonSharedViewModelFactory_BlanksModule_Companion_ProvideLessonSharedViewModelFactory {
    @JvmStatic
    fun proxyProvideLessonSharedViewModelFactory(module: BlanksModule, fragment: BlanksFragment, provider: Provider<lesson.LessonSharedViewModel>) =
        BlanksViewModelFactory.createViewModel(module, fragment, provider)
}
