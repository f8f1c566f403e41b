/*
 * Request body carrying store purchase tokens to restore.
 */
package requests

class RestorePurchaseRequest(val purchaseTokens: List<String>)
