/*
 * Supplies the update version blocker's view model from the fragment's own store, keyed by
 * UpdateVersionViewModelImpl and returned as UpdateVersionViewModel. The provider builds it only
 * when the store has none.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.update_version.UpdateVersionViewModel
import app.update_version.UpdateVersionViewModelImpl
import com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment
import javax.inject.Provider

object UpdateVersionScreenViewModelFactory {
    @JvmStatic
    fun createViewModel(module: UpdateVersionModule, fragment: UpdateVersionFragment, provider: Provider<UpdateVersionViewModelImpl>): UpdateVersionViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(UpdateVersionViewModelImpl::class.java)
}
