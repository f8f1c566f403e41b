/*
 * Coupon redemption response whose defaults mean not redeemed and no product code.
 */
package responses

class RedeemCouponResponse(val redeemed: Boolean = false, val productCode: String? = null)
