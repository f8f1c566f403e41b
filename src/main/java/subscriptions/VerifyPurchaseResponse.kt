/*
 * Result of a purchase verification; the defaults mean unverified, with no product.
 */
package subscriptions

class VerifyPurchaseResponse(val verified: Boolean = false, val productCode: String? = null)
