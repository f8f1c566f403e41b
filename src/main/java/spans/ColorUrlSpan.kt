/*
 * A URLSpan that keeps its link behaviour but draws with a chosen colour, font and underline.
 */
package spans

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** A link drawn in the colour [colorRes] and the font [fontRes], underlined or not. */
class ColorUrlSpan(url: String?, private val context: Context, private val colorRes: Int, private val fontRes: Int, private val underline: Boolean) : URLSpan(url) {
    /**
     * Colour and font are resolved from the context each time the text is drawn; nothing is
     * cached.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, colorRes)
        ds.typeface = ResourcesCompat.getFont(context, fontRes)
        ds.isUnderlineText = underline
    }
}
