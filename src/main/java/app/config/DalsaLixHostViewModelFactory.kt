/*
 * Supplies the DalsaLixFragment's ViewModel as the DalsaLixViewModel interface while the
 * fragment's store is keyed by the concrete DalsaLixViewModelImpl class. get() fetches the
 * fragment from its provider on each call and defers to the companion creator, which Java callers
 * reach as a plain static method through @JvmStatic.
 */
package app.config

import app.exercise.fillgap.DalsaLixViewModel
import app.exercise.fillgap.DalsaLixViewModelImpl
import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class DalsaLixHostViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleA

    private lateinit var fragmentProvider: Provider<DalsaLixFragment>

    private lateinit var providerProvider: Provider<DalsaLixViewModelImpl>

    constructor(module: InjectionModuleA, fragmentProvider: Provider<DalsaLixFragment>, providerProvider: Provider<DalsaLixViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): DalsaLixViewModel {
        return createDalsaLixHostViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * The ViewModel is fragment-scoped. The factory is used only when this fragment has no
         * DalsaLixViewModelImpl yet; module is passed but never read.
         */
        @JvmStatic
        fun createDalsaLixHostViewModel(
            module: InjectionModuleA,
            fragment: DalsaLixFragment,
            provider: Provider<DalsaLixViewModelImpl>
        ): DalsaLixViewModel {
            val factory = ProviderViewModelFactory(provider)
            // The store key comes from the class passed here, so any other lookup must ask for
            // DalsaLixViewModelImpl to receive the same instance.
            val viewModel = ViewModelProvider(fragment, factory).get(DalsaLixViewModelImpl::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
