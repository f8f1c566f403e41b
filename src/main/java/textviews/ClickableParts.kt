/*
 * Appends each part after a space and makes only that part tappable, calling the part's own
 * handler.
 */
package textviews

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import spans.ClickablePart

/** Shows [text] followed by each part, every part tappable. */
fun TextView.setTextWithClickableParts(text: String, parts: List<ClickablePart>) {
    val builder = SpannableStringBuilder(text)
    for (part in parts) {
        builder.append(' ')
        // Taken after the space, so the space is not tappable: text Hi with the part more gets a
        // span from 3 to 7.
        val start = builder.length
        builder.append(part.text)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = part.onClick()
        }, start, builder.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(builder)
    // Without LinkMovementMethod, taps never reach the spans.
    movementMethod = LinkMovementMethod.getInstance()
}
