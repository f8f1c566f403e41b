/*
 * Adapts a javax Provider to ViewModelProvider.Factory. create ignores the requested class and
 * returns whatever provider.get() yields, cast unchecked to T, so the class passed to
 * ViewModelProvider.get only serves as the store key. The typealiases below are other names for
 * this same class.
 */
package app.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Creates the view model that the provider builds, for a ViewModelProvider of a fragment or an activity. */
class ProviderViewModelFactory(private val provider: Provider<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}

typealias ActivityProviderViewModelFactory = ProviderViewModelFactory
typealias ActivityViewModelFactory = ProviderViewModelFactory
typealias ActivityLazyViewModelFactory = ProviderViewModelFactory
typealias FragmentViewModelFactory = ProviderViewModelFactory
typealias FragmentLazyViewModelFactory = ProviderViewModelFactory
