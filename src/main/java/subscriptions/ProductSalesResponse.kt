/*
 * Sale state of one product; the defaults mean not on sale, with no discount.
 */
package subscriptions

class ProductSalesResponse(val productCode: String = "", val onSale: Boolean = false, val discountPercent: Int = 0)
