/*
 * Returns the YouTube player ViewModel kept in the DalsaLixFragment's own ViewModelStore, so it
 * lives and is cleared with that fragment.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import youtube.YouTubePlayerViewModel
import youtube.YouTubeViewModelFactory
import youtube.YouTubeViewModelImpl

class DalsaLixAuxViewModelFactory(
    private val module: InjectionModuleA,
    private val fragmentProvider: Provider<DalsaLixFragment>,
    private val providerProvider: YouTubeViewModelFactory,
) :
    app.inject.InstanceProvider<YouTubePlayerViewModel> {

    override fun get(): YouTubePlayerViewModel {
        val fragment = fragmentProvider.get()
        val factory = ProviderViewModelFactory(providerProvider)
        // The key is YouTubeViewModelImpl, so repeated get() calls for the same fragment return
        // the stored instance, and the factory built here is consulted only when none is stored
        // yet.
        val viewModel = ViewModelProvider(fragment, factory).get(YouTubeViewModelImpl::class.java)
        Preconditions.checkNotNullFromProvides(viewModel)
        return viewModel
    }
}
