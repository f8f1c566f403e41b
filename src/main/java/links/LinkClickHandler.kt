package links

import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

/** A tapped link of the chatbot's rich text, which opens the link. */
class LinkClickHandler(private val target: ChatbotFragment, private val span: URLSpan) : (View) -> Unit {
    override fun invoke(widget: View) {
        target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
    }
}
