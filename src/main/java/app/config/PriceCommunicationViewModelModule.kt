/*
 * Fetches the price communication view model from the fragment's own ViewModelStore, keyed by
 * PriceCommunicationViewModelImpl. The provider is called only when that store has none, so the
 * instance survives configuration changes of the fragment.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.pricecommunication.PriceCommunicationViewModelImpl
import com.belriria.student.feature.billing.price_communication.PriceCommunicationFragment
import javax.inject.Provider
import pricecommunication.PriceCommunicationViewModel

object PriceCommunicationViewModelModule {
    @JvmStatic
    fun providePriceCommunicationViewModel(
        module: PriceCommunicationModule,
        fragment: PriceCommunicationFragment,
        provider: Provider<out PriceCommunicationViewModelImpl>,
    ): PriceCommunicationViewModel =
        ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(PriceCommunicationViewModelImpl::class.java)
}
