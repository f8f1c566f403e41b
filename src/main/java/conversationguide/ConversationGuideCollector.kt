/*
 * Runs as a suspend function of a scope. Each url that the guide's view model emits starts an
 * ACTION_VIEW intent from the fragment, so the link opens in whatever app handles it.
 */
package conversationguide

import android.content.Intent
import android.net.Uri
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import kotlinx.coroutines.CoroutineScope

/** A clicked link opens in the browser. */
class ConversationGuideCollector(private val fragment: ConversationGuideFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.events.collect { url ->
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
