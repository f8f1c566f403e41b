/*
 * Shop launch modes, and two aliases for the app's shared shop view model.
 */
package shop

/** Why the shop was opened. */
enum class ShopActivityMode { ONBOARDING, SETTINGS }

typealias ShopSharedViewModel = app.shop.ShopSharedViewModel
typealias SharedViewModel = app.shop.ShopSharedViewModel
