/*
 * Returns the dashboard view model from the hosting activity's ViewModelStore, keyed by
 * DashboardViewModelImpl, so every fragment of that activity gets one shared instance. The
 * provider runs only when that store has none yet.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.practice.PracticeFragment
import feature.dashboard.DashboardViewModel
import javax.inject.Provider

/** The dashboard's view model, shared through the activity. */
object PracticeDashboardViewModelProvider_PracticeModule_Companion_ProvidePracticeDashboardViewModelFactory {
    @JvmStatic
    fun proxyProvidePracticeDashboardViewModelFactory(module: PracticeModule, fragment: PracticeFragment, provider: Provider<*>): DashboardViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(feature.dashboard.DashboardViewModelImpl::class.java)
}
