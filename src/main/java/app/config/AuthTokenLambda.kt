package app.config

import appsettings.AppSettingsRepository
import kotlinx.coroutines.flow.first

// Saved token, or an empty string when none is saved
class AuthTokenLambda(val tokenStore: AppSettingsRepository) {
  /**
   * Never returns null; a missing token comes back as an empty string.
   */
  suspend operator fun invoke(): String {
    val token = tokenStore.settingsFlow().first()
    return token ?: ""
  }
}
