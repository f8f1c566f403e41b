/*
 * The Pro welcome screen's contract: the shop mode it was opened with, a done event, and the steps
 * the user can skip or dismiss.
 */
package prowelcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import shop.ShopActivityMode

interface ProWelcomeViewModel {
    val shopActivityMode: StateFlow<ShopActivityMode?>
    /** The screen is done: the shop may close. */
    val doneEvents: Flow<Unit>
    fun initShopActivityMode(mode: ShopActivityMode)
    fun onThirdPartyLoginSkipped()
    fun onPushNotificationsDismissed()
}
