/*
 * Wraps each billing call in a cold flow, so nothing runs until the flow is collected, and every
 * collection calls again. Product lists come from the backend and are filtered by a sales
 * position. Purchases go through the store first, then to the backend for verification. Restore
 * sends every purchase token the store reports for the device.
 */
package app.billing

import app.network_api.SubscriptionApi
import app.network_api.SubscriptionManagementApi
import billing.PlayBilling
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.RedeemCouponRequest
import requests.RestorePurchaseRequest
import requests.VerifyPurchaseRequest
import responses.RedeemCouponResponse
import subscriptions.Product
import subscriptions.ProductSalesResponse
import subscriptions.RestorePurchaseResponse
import subscriptions.SalesPositionResponse
import subscriptions.VerifyPurchaseResponse

/** Sales and purchases: the store's client for payment, the backend for products and for verifying. */
class BillingRepository(
    private val subscriptionApi: SubscriptionApi,
    private val managementApi: SubscriptionManagementApi,
) {
    fun salesPosition(position: String): Flow<SalesPositionResponse> = flow { emit(managementApi.getSalesPosition(position)) }

    /** The products of the list that the position offers, in the position's order. */
    fun products(position: SalesPositionResponse): Flow<List<Product>> = flow {
        // Products are keyed by code, so if two share a code, the last one wins.
        val all = subscriptionApi.getProductList().products.associateBy { it.productCode }
        // Codes with no matching product are dropped. For example, codes [a, x, b] with products a
        // and b give [a, b].
        emit(position.productCodes.mapNotNull(all::get))
    }

    /** Buys through the store, then has the backend verify the purchase; null when nothing was bought. */
    fun purchase(productCode: String): Flow<VerifyPurchaseResponse?> = flow {
        val bought = PlayBilling.launchPurchase(productCode)
        // When the store returns null, no verification call is made and null is emitted.
        emit(bought?.let { subscriptionApi.verifyPlayStorePurchase(VerifyPurchaseRequest(it.productCode, it.purchaseToken)) })
    }

    /** Sends the store's purchases of this device to the backend, which decides what is restored. */
    fun restore(): Flow<RestorePurchaseResponse> = flow {
        // With no purchases, an empty token list is still sent.
        emit(subscriptionApi.restorePurchase(RestorePurchaseRequest(PlayBilling.queryPurchases().map { it.purchaseToken })))
    }

    fun productSales(productCode: String): Flow<ProductSalesResponse> = flow { emit(subscriptionApi.checkProductSales(productCode)) }

    fun redeemCoupon(code: String): Flow<RedeemCouponResponse> = flow { emit(managementApi.redeemCoupon(RedeemCouponRequest(code))) }
}
