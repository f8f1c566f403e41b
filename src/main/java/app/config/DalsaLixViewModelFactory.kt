/*
 * Returns the audio player ViewModel stored in the DalsaLixFragment's own ViewModelStore, created
 * through a ProviderViewModelFactory around the injected AudioPlayerViewModelFactory when the
 * fragment has none yet.
 */
package app.config

import audioplayer.AudioPlayerViewModel
import audioplayer.AudioPlayerViewModelFactory
import audioplayer.AudioPlayerViewModelImpl
import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class DalsaLixViewModelFactory(
    private val module: InjectionModuleA,
    private val fragmentProvider: Provider<DalsaLixFragment>,
    private val providerProvider: AudioPlayerViewModelFactory,
) :
    app.inject.InstanceProvider<AudioPlayerViewModel> {

    override fun get(): AudioPlayerViewModel {
        val fragment = fragmentProvider.get()
        val factory = ProviderViewModelFactory(providerProvider)
        // Because the store belongs to the fragment, the player is cleared with that fragment's
        // store, and each other fragment gets its own instance.
        val viewModel = ViewModelProvider(fragment, factory).get(AudioPlayerViewModelImpl::class.java)
        Preconditions.checkNotNullFromProvides(viewModel)
        return viewModel
    }
}
