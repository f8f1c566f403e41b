/*
 * Parses HTML into spannable text, lets the caller handle each link span, then shows the text with
 * clickable links.
 */
package app.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML text in a text view; each link is handed to [onLink] with the text holding it. */
object RichTextHandler {
    fun setRichText(textView: TextView, text: String, context: Context, onLink: (SpannableStringBuilder, URLSpan) -> Any?) {
        val builder = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        // The callbacks run before setText, so any changes they make to the builder, such as
        // replacing a span, are what the view shows.
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { onLink(builder, it) }
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(builder, TextView.BufferType.SPANNABLE)
    }
}
