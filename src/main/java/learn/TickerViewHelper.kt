/*
 * Applies a font resource as a TextView's typeface. A null result or a RuntimeException thrown by
 * getFont leaves the typeface unchanged.
 */
package learn

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/** Sets a counter label's typeface from a font resource; a font that cannot be had leaves the default. */
object TickerViewHelper {
    fun setText(view: TextView, fontRes: Int) {
        try {
            ResourcesCompat.getFont(view.context, fontRes)?.let { view.typeface = it }
        } catch (e: RuntimeException) {
        }
    }
}
