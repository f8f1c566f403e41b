/*
 * Derives a language code from the system locale, not the app's, and returns it only if it is one
 * of the LanguageRes codes; any other code becomes the English code.
 */
package app.config

import android.content.res.Resources
import android.os.Build
import com.belriria.student.model.core.LanguageRes
import compat.LocaleCompat
import dagger.internal.Preconditions
import di.DaggerFactory

class DefaultLanguageCodeProvider(private val module: AppModule) : DaggerFactory {

    override fun get(): String {
        // API 24 and later read the locales list through LocaleCompat.getFirst, while earlier
        // levels read the single deprecated locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleCompat.getFirst(
                Resources.getSystem().configuration.locales
            )
        } else {
            Resources.getSystem().configuration.locale
        }

        var defaultLanguageCode = locale.toLanguageCode()
        if (!LanguageRes.entries.map { it.code }.contains(defaultLanguageCode)) {
            defaultLanguageCode = LanguageRes.EN.code
        }
        Preconditions.checkNotNullFromProvides(defaultLanguageCode)
        return defaultLanguageCode
    }
}
