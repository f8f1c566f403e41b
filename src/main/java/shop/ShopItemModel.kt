package shop

/** A product row of the shop screen. */
class ShopItemModel
