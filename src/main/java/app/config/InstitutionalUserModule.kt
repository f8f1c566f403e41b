/*
 * Resolves the institutional user's shared view model from a given activity's store, so callers
 * passing the same activity share one instance.
 */
package app.config

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.institutionaluser.InstitutionalUserSharedViewModel
import javax.inject.Provider

object InstitutionalUserModule {
    @JvmStatic
    fun createViewModel(activity: FragmentActivity, provider: Provider<*>): InstitutionalUserSharedViewModel =
        ViewModelProvider(activity, ProviderViewModelFactory(provider)).get(InstitutionalUserSharedViewModel::class.java)
}
