// Stands for androidx.core.content.res.ResourcesCompat (R8 name g_2 in package G): d = getFont, null when the font cannot be had.
package G

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object g_2 {
    @JvmStatic
    fun d(context: Context, id: Int): Typeface? = try {
        ResourcesCompat.getFont(context, id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        null
    }
}
