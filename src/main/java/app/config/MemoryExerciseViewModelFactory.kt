/*
 * Returns the app.audio player ViewModel held in the MemoryExerciseFragment's ViewModelStore, so
 * each such fragment has its own player.
 */
package app.config

import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class MemoryExerciseViewModelFactory(
    private val module: InjectionModuleB,
    private val fragmentProvider: Provider<MemoryExerciseFragment>,
    private val providerProvider: AudioPlayerViewModelFactory,
) :
    DaggerFactory {

    override fun get(): AudioPlayerViewModel {
        val fragment = fragmentProvider.get()
        val factory = ProviderViewModelFactory(providerProvider)
        // The key is AudioPlayerViewModelImpl; the factory around the injected
        // AudioPlayerViewModelFactory is consulted only when the store has none under it.
        val viewModel = ViewModelProvider(fragment, factory).get(AudioPlayerViewModelImpl::class.java)
        Preconditions.checkNotNullFromProvides(viewModel)
        return viewModel
    }
}
