/*
 * Hands an ElviRenFragment its own ElviRenViewModel, held in the fragment's ViewModelStore rather
 * than the activity's. get() resolves the fragment and calls createViewModel. createViewModel
 * returns the instance already stored under the ElviRenViewModelImpl key, or, if none is stored,
 * one obtained through the wrapper around the provider. The instance lives until the fragment's
 * store is cleared.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.elviren.ElviRenViewModel
import app.elviren.ElviRenViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ElviRenViewModelProvider: Factory<Any> {
    private lateinit var module: ElviRenModule
    private lateinit var fragmentProvider: Provider<ElviRenFragment>
    private lateinit var providerProvider: Provider<ElviRenViewModelImpl>

    constructor(module: ElviRenModule, fragmentProvider: Provider<ElviRenFragment>, providerProvider: Provider<ElviRenViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    /**
     * Each call resolves the fragment again, but repeated calls for the same fragment receive the
     * one stored view model.
     */
    override fun get(): Any {
        return ElviRenViewModelProvider.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Per-fragment chooser state, kept apart from the activity-wide LessonSharedViewModel that
         * ElviRenViewModelFactory returns for the same fragment.
         */
        @JvmStatic
        fun createViewModel(
            module: ElviRenModule,
            fragment: ElviRenFragment,
            provider: Provider<ElviRenViewModelImpl>,
        ): ElviRenViewModel {
            // Stored under the ElviRenViewModelImpl key and handed out as
            // ElviRenViewModel.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(ElviRenViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
