/*
 * Returns the pro details view model from the fragment's ViewModelStore, keyed by
 * ProDetailsViewModelImpl. The provider builds one only on the store's first request for that key.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment
import javax.inject.Provider
import prodetails.ProDetailsViewModel
import prodetails.ProDetailsViewModelImpl

object ProDetailsViewModelModule {
    @JvmStatic
    fun provideProDetailsViewModel(module: ProDetailsModule, fragment: ProDetailsFragment, provider: Provider<*>): ProDetailsViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ProDetailsViewModelImpl::class.java)
}
