package app.config

import appsettings.AppSettingsRepository
import kotlinx.coroutines.flow.first

// Stores the saved token in the holder when one is present
class ClassroomHeadersInterceptorLambda(
  val tokenStore: AppSettingsRepository,
  val tokenHolder: kotlin.jvm.internal.Ref.ObjectRef<String>
) {
  /**
   * With no saved token, the holder keeps its previous value and null is returned.
   */
  suspend operator fun invoke(): Unit? {
    val token = tokenStore.settingsFlow().first()
    return token?.let {
        tokenHolder.element = it
    }
  }
}
