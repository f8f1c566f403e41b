package app.config

import Zc.m
import app.settings.AppSettingsRepository

suspend fun deviceToken(tokenSource: AppSettingsRepository): String {
    // A null token comes back as an empty string, never null.
    return tokenSource.observeDeviceToken().m() ?: ""
}
