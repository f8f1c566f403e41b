/*
 * Suspends for the first emitted system language and returns its code property.
 */
package app.config

import kotlinx.coroutines.flow.first
import appsettings.AppSettingsRepository

suspend fun systemLanguageCode(codeSource: AppSettingsRepository): String {
    return codeSource.observeSystemLanguage().first().code
}
