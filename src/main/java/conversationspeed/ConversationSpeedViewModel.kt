/*
 * setup loads the saved choice for a lesson, selectSpeed marks and saves a row, and onSpeedClick
 * saves the marked row; events fires after each save.
 */
package conversationspeed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import speed.ConversationSpeedItem

/** The conversation speed sheet: the speeds with the chosen one, saved to the user settings. */
interface ConversationSpeedViewModel {
    val items: StateFlow<List<ConversationSpeedItem>>
    /** Sent when the chosen speed is saved. */
    val events: Flow<Unit>
    fun setup(id: Long)
    fun selectSpeed(item: ConversationSpeedItem)
    fun onDismissed()
    fun onSpeedClick()
}
