/*
 * Extension that sets a TextView's font from a font resource id.
 */
package app.dashboard.learn

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/** Sets the text's font from a font resource; a font that cannot load leaves the current one. */
fun TextView.bindTypeface(fontRes: Int) {
    // runCatching turns a failed lookup into null, so a thrown error and a null font both skip the
    // assignment.
    runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()?.let { typeface = it }
}
