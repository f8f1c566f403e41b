/*
 * Builds the tip rows once from a count and relays link clicks unchanged as events.
 */
package conversationguide

import androidx.lifecycle.ViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The guide's tips are the entries of the conversation_guide string array, by index. */
class ConversationGuideViewModelImpl(tipCount: Int) : ViewModel(), ConversationGuideViewModel {
    /**
     * One row per index: a tipCount of 3 gives rows 0, 1 and 2, and 0 gives none.
     */
    override val items = MutableStateFlow((0 until tipCount).map { ConversationGuideItem(it) })
    override val events = actionChannel<String>()

    override fun onLinkClicked(url: String) {
        events.send(url)
    }
}
