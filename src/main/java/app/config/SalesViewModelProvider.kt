/*
 * Looks up the sales view model in the sales fragment's ViewModelStore under the
 * SalesViewModelImpl key. The provider builds one only when the store is empty for that key.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.sales.SalesViewModelImpl
import com.belriria.student.feature.billing.sales.SalesFragment
import javax.inject.Provider
import sales.SalesViewModel

object SalesViewModelProvider {
    /** Fragment-scoped: kept across configuration changes of the sales screen. */
    fun provide(module: SalesModule, fragment: SalesFragment, provider: Provider<SalesViewModelImpl>): SalesViewModel =
        ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(SalesViewModelImpl::class.java)
}
