/*
 * Request body holding a coupon code to redeem.
 */
package requests

class RedeemCouponRequest(val code: String)
