/*
 * Drives the paywall through the billing repository. initialize loads the sales position once,
 * which sets the title and image, then loads the products. After the product flow ends, it may
 * offer a price communication for the first product. Buying and restoring each launch a flow whose
 * outcome becomes a SalesAction, and failures go through fail.
 */
package app.sales

import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.billing.info.InfoType
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pricecommunication.PriceCommunication
import sales.SalesAction
import sales.SalesInfo
import sales.SalesViewModel
import subscriptions.Product
import user.UserRepository

/** The paywall: the products of its sales position, buying through the store, restoring through the backend. */
class SalesViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val billing: BillingRepository,
) : BaseViewModel(crashlytics, userRepository), SalesViewModel {
    override val events: Flow<*> get() = baseEvents
    override val actions = actionChannel<SalesAction>()
    private val imageUrlState = MutableStateFlow<String?>(null)
    override val imageUrl: Flow<String?> = imageUrlState
    override val title = MutableStateFlow("")
    override val products = MutableStateFlow<List<Product>>(emptyList())
    private var salesInfo: SalesInfo? = null

    override fun initialize(salesInfo: SalesInfo) {
        // Only the first call takes effect, so calling initialize again does not start a second
        // load.
        if (this.salesInfo != null) return
        this.salesInfo = salesInfo
        viewModelScope.launch {
            billing.salesPosition(salesInfo.position).catch { fail(it) }.collect { position ->
                title.value = position.title
                imageUrlState.value = position.imageUrl
                // This collect suspends until the products flow completes, so the offer below runs
                // only after that, using the last list received; an empty list offers nothing.
                billing.products(position).catch { fail(it) }.collect { products.value = it }
                products.value.firstOrNull()?.let { offerPriceCommunication(it) }
            }
        }
    }

    /**
     * Errors are dropped here, so a failed sales lookup shows no failure info. Only a product
     * marked onSale sends the offer, with the product's name and discount.
     */
    private suspend fun offerPriceCommunication(product: Product) =
        billing.productSales(product.productCode).catch { }.collect { sales ->
            if (sales.onSale) actions.send(SalesAction.ShowPriceCommunication(PriceCommunication(product.name, sales.discountPercent)))
        }

    override fun onProductClicked(product: Product) {
        viewModelScope.launch {
            // A null result, or one that is not verified, counts as unpaid and shows a failure
            // with an empty message; nothing is recorded because fail gets null.
            billing.purchase(product.productCode).catch { fail(it) }.map { it?.verified == true }.collect { paid ->
                if (paid) actions.send(SalesAction.OpenProWelcome) else fail(null)
            }
        }
    }

    override fun onRestoreClicked() {
        viewModelScope.launch {
            billing.restore().catch { fail(it) }.collect {
                actions.send(SalesAction.ShowInfo(if (it.restored) InfoType.RestorePurchaseSuccess else InfoType.Failure("")))
            }
        }
    }

    override fun onRestorePurchaseSuccess() = actions.send(SalesAction.OpenProWelcome)

    override fun onContactUsClicked() = actions.send(SalesAction.ContactUs)

    /**
     * For example, an error with the message "timeout" is recorded and shown as
     * Failure("timeout"), while a null error records nothing and shows Failure("").
     */
    private fun fail(error: Throwable?) {
        error?.let(crashlytics::recordException)
        actions.send(SalesAction.ShowInfo(InfoType.Failure(error?.message.orEmpty())))
    }
}
