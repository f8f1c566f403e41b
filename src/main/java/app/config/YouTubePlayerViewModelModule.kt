/*
 * Supplies the YouTube chooser's player view model. Each get() resolves the current
 * ElviRenFragment and looks up YouTubeViewModelImpl in its ViewModelStore, creating it through the
 * factory only on a miss. The result then passes Dagger's null check, which throws a
 * NullPointerException instead of returning null.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.inject.InstanceProvider
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import dagger.internal.Preconditions
import youtube.YouTubePlayerViewModel
import youtube.YouTubeViewModelFactory
import youtube.YouTubeViewModelImpl

/** The YouTube chooser's player view model, fragment-scoped. */
class YouTubePlayerViewModelModule(
    private val module: ElviRenModule,
    private val fragmentProvider: javax.inject.Provider<ElviRenFragment>,
    private val factory: YouTubeViewModelFactory,
) : InstanceProvider<YouTubePlayerViewModel> {
    override fun get(): YouTubePlayerViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(YouTubeViewModelImpl::class.java))
}
