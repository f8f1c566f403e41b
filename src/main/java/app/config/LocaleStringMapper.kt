/*
 * Formats a Locale as its BCP 47 tag, e.g. Locale.US gives "en-US".
 */
package app.config

import java.util.Locale

object LocaleStringMapper {
    @JvmStatic
    fun toLocaleString(locale: Locale): String = locale.toLanguageTag()
}
