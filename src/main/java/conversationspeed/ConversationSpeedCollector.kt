/*
 * Runs as a suspend function of a scope; every saved-speed event from the view model dismisses the
 * sheet it belongs to.
 */
package conversationspeed

import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import kotlinx.coroutines.CoroutineScope

/** The sheet closes once the chosen speed is saved. */
class ConversationSpeedCollector(private val fragment: ConversationSpeedFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.events.collect { fragment.dismiss() }
}
