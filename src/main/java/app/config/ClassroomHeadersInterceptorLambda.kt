package app.config

import settings.AppSettingsRepository

// Stores the saved token in the holder when one is present
class ClassroomHeadersInterceptorLambda(
  val tokenStore: AppSettingsRepository,
  val `$tokenHolder`: Bb.D_2<String>
) {
  /**
   * With no saved token, the holder keeps its previous value and null is returned.
   */
  suspend operator fun invoke(): Unit? {
    val token = Zc.i_2.m(tokenStore.settingsFlow()) as String?
    return token?.let {
        `$tokenHolder`.c = it
    }
  }
}
