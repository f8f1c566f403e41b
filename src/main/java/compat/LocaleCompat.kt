/*
 * Returns the first, most preferred locale of a LocaleList.
 */
package compat

import android.os.LocaleList
import java.util.Locale

object LocaleCompat {
    @JvmStatic
    fun getFirst(locales: LocaleList): Locale = locales.get(0)
}
