package app.config

import Zc.k
import app.settings.AppSettingsRepository

suspend fun systemLanguageCode(codeSource: AppSettingsRepository): String {
    // Only the observed language's code string is returned, not the language itself.
    return codeSource.observeSystemLanguage().k().code
}
