/*
 * Returns the top-preference locale of a list, as a nullable value.
 */
package app.locale

import android.os.LocaleList
import java.util.Locale

object LocaleListHelper {
    @JvmStatic
    fun firstLocale(locales: LocaleList): Locale? = locales.get(0)
}
