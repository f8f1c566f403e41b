/*
 * Resolves ShopSharedViewModel through the hosting activity's store, so all fragments of that
 * activity share it. requireActivity throws IllegalStateException if the fragment is not attached.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import shop.ShopSharedViewModel

object ShopSharedModule {
    /** Activity-scoped: the same instance as the shop activity's (ShopActivityViewModelFactory). */
    @JvmStatic
    fun createViewModel(module: Any, fragment: Fragment, provider: Provider<out ShopSharedViewModel>): ShopSharedViewModel =
        ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(ShopSharedViewModel::class.java)
}
