/*
 * Supplies the SettingsViewModel to a SettingsFragment from the hosting activity's scope. get
 * resolves the fragment and delegates to the static provide method, which returns the
 * implementation as the interface type.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import settings.SettingsViewModel
import settings.SettingsViewModelImpl

class SettingsFragmentViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<SettingsFragment>
    private lateinit var module: SettingsModule
    private lateinit var providerProvider: Provider<SettingsViewModelImpl>

    constructor(fragmentProvider: Provider<SettingsFragment>, module: SettingsModule, providerProvider: Provider<SettingsViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideSettingsFragmentViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideSettingsFragmentViewModel(
            module: SettingsModule,
            fragment: SettingsFragment,
            provider: Provider<SettingsViewModelImpl>
        ): SettingsViewModel {
            // requireActivity throws IllegalStateException when the fragment is detached. Because
            // the store is the activity's, the fragment shares its SettingsViewModelImpl with
            // everything else in that activity that looks up the same class, and the instance
            // outlives the fragment. ActivityViewModelFactory is used only if none exists yet.
            val vm = ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(
                SettingsViewModelImpl::class.java
            )
            // Throws NullPointerException if the lookup returned null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
