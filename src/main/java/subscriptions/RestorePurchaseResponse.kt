/*
 * Result of a purchase restore; the defaults mean not restored, with no product.
 */
package subscriptions

class RestorePurchaseResponse(val restored: Boolean = false, val productCode: String? = null)
