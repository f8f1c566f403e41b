package shop

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface ShopViewModel {
    fun onCloseClicked()
}
