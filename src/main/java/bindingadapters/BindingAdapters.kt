/*
 * Sets a TextView's text from HTML in compact mode, using fallback when text is null. When both
 * are null, the view's text is cleared.
 */
package bindingadapters

import android.widget.TextView
import androidx.core.text.HtmlCompat

object BindingAdapters {
    /** Sets [text] with its HTML formatting; [fallback] when it is null. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String?, fallback: String?) {
        view.text = (text ?: fallback)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    }
}
