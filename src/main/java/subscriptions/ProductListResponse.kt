/*
 * Every field has a default, so a product list or product built without values holds empty lists
 * and strings.
 */
package subscriptions

class ProductListResponse(val products: List<Product> = emptyList())

/** A product on sale: its store id, name and price text. */
class Product(val productCode: String = "", val name: String = "", val price: String = "", val period: String? = null)
