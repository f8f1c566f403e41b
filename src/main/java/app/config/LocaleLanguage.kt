package app.config

import com.belriria.student.model.core.LanguageRes
import java.util.Locale

fun Locale.toLanguageCode(): String {
    var localeLanguage = language
    // Maps the legacy "in" language code onto the code used by LanguageRes.ID
    localeLanguage = localeLanguage.replace("in", LanguageRes.ID.code)

    // Any code not found in LanguageRes falls back to English, so an unsupported code is never
    // returned.
    return LanguageRes.entries.find { it.code == localeLanguage }?.code ?: LanguageRes.EN.code
}
