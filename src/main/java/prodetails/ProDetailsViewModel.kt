/*
 * The Pro details screen's contract: the observed user, channels for analytics, closing and
 * navigation, and the handlers for its buttons.
 */
package prodetails

import base.AnalyticsEvent
import channel.ActionChannel
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.StateFlow

interface ProDetailsViewModel : base.ViewModel {
    val baseEvents: ActionChannel<AnalyticsEvent>
    val closeEvents: ActionChannel<Unit>
    val user: StateFlow<User?>
    /** Where the action button leads: the store's subscription page (Pro) or the sales screen (not reachable from settings yet). */
    val navigation: ActionChannel<ProDetailsNavigation>
    fun onBackPressed()
    fun onManagePurchaseButtonClicked()
    fun onBecomeProButtonClicked()
    /**
     * A single action button serves both cases, and the implementation chooses its target from
     * whether the user is Pro.
     */
    fun onButtonClick()
}

enum class ProDetailsNavigation { MANAGE_SUBSCRIPTIONS, BECOME_PRO }
