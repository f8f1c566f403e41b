/*
 * Request body pairing a product code with its purchase token.
 */
package requests

class VerifyPurchaseRequest(val productCode: String, val purchaseToken: String)
