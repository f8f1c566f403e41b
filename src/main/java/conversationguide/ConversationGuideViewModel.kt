/*
 * Holds the tips as state; onLinkClicked turns a tapped url into an event that the screen collects
 * to open it.
 */
package conversationguide

import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The conversation guide: its tips, and the links the user opens from them. */
interface ConversationGuideViewModel {
    val items: StateFlow<List<ConversationGuideItem>>
    val events: Flow<String>
    fun onLinkClicked(url: String)
}
