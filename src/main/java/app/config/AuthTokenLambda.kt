package app.config

import settings.AppSettingsRepository

// Saved token, or an empty string when none is saved
class AuthTokenLambda(val tokenStore: AppSettingsRepository) {
  /**
   * Never returns null; a missing token comes back as an empty string.
   */
  suspend operator fun invoke(): String {
    val token = Zc.i_2.m(tokenStore.settingsFlow()) as String?
    return token ?: ""
  }
}
