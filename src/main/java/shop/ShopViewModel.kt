/*
 * Shop screen contract in which only onCloseClicked must be implemented.
 */
package shop

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface ShopViewModel {
    fun onCloseClicked()

    // Not known what a product tap starts; the shop screen's product list is not written.
    fun onProductClicked(item: ShopItemModel) {}
}
