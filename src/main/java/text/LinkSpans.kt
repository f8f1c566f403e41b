/*
 * Swaps a URL span for a click span over the same range, so a tap calls the handler instead of
 * opening the link.
 */
package text

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

object LinkSpans {
    /** Replaces [span] in [text] by a link over the same range whose tap goes to [onClick]. */
    fun setClickHandler(text: SpannableStringBuilder, span: URLSpan, style: Any?, onClick: (View) -> Unit) {
        // Both ends are read before removal, because a detached span reports -1 for each.
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        text.removeSpan(span)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)
        }, start, end, 0)
    }
}
