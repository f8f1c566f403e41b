package links

import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

/** A tapped link of a screen's rich text; [kind] 1 is the chatbot's, which opens the link. */
class LinkClickHandler(private val kind: Int, private val target: Any, private val span: URLSpan) : (View) -> Unit {
    override fun invoke(widget: View) {
        (target as ChatbotFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
    }
}
