/*
 * Supplies the SettingsViewModel for a SettingsActivity. get resolves the activity and delegates
 * to the static provide method, which returns the activity-scoped SettingsViewModelImpl typed as
 * the interface.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import settings.SettingsViewModel
import settings.SettingsViewModelImpl

class SettingsActivityViewModelFactory : DaggerFactory {
    private lateinit var activityProvider: Provider<SettingsActivity>
    private lateinit var providerProvider: Provider<SettingsViewModelImpl>

    constructor(activityProvider: Provider<SettingsActivity>, providerProvider: Provider<SettingsViewModelImpl>) {
        this.activityProvider = activityProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideSettingsActivityViewModel(
            activityProvider.get(), providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideSettingsActivityViewModel(
            activity: SettingsActivity,
            provider: Provider<SettingsViewModelImpl>
        ): SettingsViewModel {
            // The activity's store is keyed by SettingsViewModelImpl, the same key
            // SettingsFragmentViewModelFactory uses on its fragment's activity. A SettingsFragment
            // hosted by this activity therefore gets this same instance. ActivityViewModelFactory
            // creates it only on the first lookup.
            val vm = ViewModelProvider(activity, ActivityViewModelFactory(provider))
                .get(SettingsViewModelImpl::class.java)
            // Dagger's check throws NullPointerException on a null result.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
