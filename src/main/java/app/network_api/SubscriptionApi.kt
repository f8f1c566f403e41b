/*
 * Declares the Play Store purchase endpoints: checking sales for a product code, listing products,
 * restoring a purchase and verifying one.
 */
package app.network_api

import subscriptions.ProductListResponse
import subscriptions.ProductSalesResponse
import subscriptions.VerifyPurchaseResponse
import subscriptions.RestorePurchaseResponse
import requests.RestorePurchaseRequest
import requests.VerifyPurchaseRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {
    @GET(value = "1/users/check_product_sales")
    suspend fun checkProductSales(@Query("product_code") productCode: String): ProductSalesResponse

    /**
     * The provider query is fixed in the path string, so this call takes no arguments and every
     * request asks for the playstore list.
     */
    @GET(value = "2/subscriptions/product_list?provider=playstore")
    suspend fun getProductList(): ProductListResponse

    @POST("1/subscriptions/playstore_restore_purchase")
    suspend fun restorePurchase(@Body request: RestorePurchaseRequest): RestorePurchaseResponse

    @POST("1/subscriptions/verify_playstore")
    suspend fun verifyPlayStorePurchase(@Body request: VerifyPurchaseRequest): VerifyPurchaseResponse
}
