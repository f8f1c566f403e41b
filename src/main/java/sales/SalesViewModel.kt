/*
 * Contract the sales screen drives: flows for the title, products, image and actions, and the
 * click callbacks it forwards.
 */
package sales

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import subscriptions.Product

interface SalesViewModel {
    val events: Flow<*>
    val actions: Flow<SalesAction>
    val imageUrl: Flow<String?>
    val title: StateFlow<String>
    val products: StateFlow<List<Product>>
    fun initialize(salesInfo: SalesInfo)
    fun onProductClicked(product: Product)
    fun onRestoreClicked()
    fun onRestorePurchaseSuccess()
    fun onContactUsClicked()
    /**
     * The menu entry defaults to the contact-us behaviour.
     */
    fun onSalesMenuClicked() = onContactUsClicked()
}
