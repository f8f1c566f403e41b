/*
 * Supplies the MatchThePairsViewModel for a MatchThePairsFragment. get resolves the fragment and
 * passes it, with the implementation provider, to the static provide method, which returns the
 * fragment-scoped implementation as the interface type.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.match_the_pairs.MatchThePairsFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import matchpairs.MatchThePairsViewModel
import matchpairs.MatchThePairsViewModelImpl

class MatchThePairsViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<MatchThePairsFragment>
    private lateinit var module: MatchThePairsModule
    private lateinit var providerProvider: Provider<MatchThePairsViewModelImpl>

    constructor(fragmentProvider: Provider<MatchThePairsFragment>, module: MatchThePairsModule, providerProvider: Provider<MatchThePairsViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideMatchThePairsViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideMatchThePairsViewModel(
            module: MatchThePairsModule,
            fragment: MatchThePairsFragment,
            provider: Provider<MatchThePairsViewModelImpl>
        ): MatchThePairsViewModel {
            // Unlike the exercise factory, this lookup uses the fragment's own store, so the
            // instance is private to one fragment and survives as long as it does.
            // FragmentViewModelFactory, holding the provider, builds the first instance, and later
            // calls reuse it.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(
                MatchThePairsViewModelImpl::class.java
            )
            // Throws NullPointerException if the lookup returned null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
