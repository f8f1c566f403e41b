/*
 * Supplies the SettingsFragment's SettingsViewModel from that fragment's ViewModelStore. get()
 * resolves the fragment on each call and passes the SettingsViewModelImpl provider to the
 * companion creator, so one instance is kept per fragment store and the provider is reached
 * through ProviderViewModelFactory only when none is stored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import settingslist.SettingsViewModel
import settingslist.SettingsViewModelImpl

class SettingsViewModelFactory : DaggerFactory {

    private lateinit var module: SettingsModule

    private lateinit var fragmentProvider: Provider<SettingsFragment>

    private lateinit var providerProvider: Provider<SettingsViewModelImpl>

    constructor(module: SettingsModule, fragmentProvider: Provider<SettingsFragment>, providerProvider: Provider<SettingsViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): SettingsViewModel {
        return createSettingsViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createSettingsViewModel(
            module: SettingsModule,
            fragment: SettingsFragment,
            provider: Provider<SettingsViewModelImpl>
        ): SettingsViewModel {
            val factory = ProviderViewModelFactory(provider)
            // Other lookups must use SettingsViewModelImpl as the class, since the store key
            // derives from it; the result is returned as the interface.
            val viewModel = ViewModelProvider(fragment, factory).get(SettingsViewModelImpl::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
