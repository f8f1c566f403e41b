/*
 * Suspends for the first emitted device token, returning null as an empty string.
 */
package app.config

import kotlinx.coroutines.flow.first
import appsettings.AppSettingsRepository

suspend fun deviceToken(tokenSource: AppSettingsRepository): String {
    return tokenSource.observeDeviceToken().first() ?: ""
}
