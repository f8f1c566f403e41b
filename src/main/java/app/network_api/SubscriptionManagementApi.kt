/*
 * Declares subscription cancellation, coupon redemption and lookup of a sales position.
 */
package app.network_api

import subscriptions.CancelSubscriptionResponse
import subscriptions.SalesPositionResponse
import responses.RedeemCouponResponse
import requests.RedeemCouponRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionManagementApi {

    /**
     * The auth token is passed per call in the Forced-Auth-Token header, and the body is a plain
     * String rather than a request object.
     */
    @POST(value = "1/subscriptions/cancel_subscription_for_dkt")
    suspend fun cancelSubscription(
        @Header("Forced-Auth-Token") authToken: String,
        @Body request: String
    ): CancelSubscriptionResponse

    @POST("1/users/redeem_coupon")
    suspend fun redeemCoupon(@Body request: RedeemCouponRequest): RedeemCouponResponse

    @GET("1/subscriptions/sales_position")
    suspend fun getSalesPosition(
        @Query("position") position: String
    ): SalesPositionResponse
}
