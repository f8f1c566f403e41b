/*
 * Supplies the LevelChooserViewModel for a LevelChooserFragment, with no module involved. get
 * resolves the fragment and delegates to the static provide method, which returns the
 * fragment-scoped implementation as the interface type.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserViewModelImpl
import dagger.internal.Preconditions
import di.DaggerFactory
import levelchooser.LevelChooserViewModel
import javax.inject.Provider

class LevelChooserViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<LevelChooserFragment>
    private lateinit var providerProvider: Provider<LevelChooserViewModelImpl>

    constructor(fragmentProvider: Provider<LevelChooserFragment>, providerProvider: Provider<LevelChooserViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideLevelChooserViewModel(
            fragmentProvider.get(), providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideLevelChooserViewModel(
            fragment: LevelChooserFragment,
            provider: Provider<LevelChooserViewModelImpl>
        ): LevelChooserViewModel {
            // The fragment's store returns the LevelChooserViewModelImpl it already holds. Only on
            // the first lookup does FragmentViewModelFactory, wrapping the provider, produce one,
            // so the instance lives as long as the fragment.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider))
                .get(LevelChooserViewModelImpl::class.java)
            // Dagger's non-null check throws NullPointerException on a null result.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
