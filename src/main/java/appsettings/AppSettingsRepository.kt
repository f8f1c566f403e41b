/*
 * Declares the settings store. Suspend getters return current values, flows let callers observe
 * changes, and setters write new values. Two lesson-menu switches sit beside the tokens and the
 * system language.
 */
package appsettings

import com.belriria.student.model.core.LanguageRes
import kotlinx.coroutines.flow.Flow

/** The app's settings store: the auth and device tokens and the system language. */
interface AppSettingsRepository {
    /**
     * The system language has only a getter and an observer, with no setter.
     */
    suspend fun getSystemLanguageCode(): String
    suspend fun getDeviceToken(): String
    suspend fun getAuthToken(): String
    /** The auth token. */
    fun settingsFlow(): Flow<String?>
    fun observeDeviceToken(): Flow<String?>
    fun observeSystemLanguage(): Flow<LanguageRes>
    /**
     * Both token setters take nullable values, so a caller can clear a token.
     */
    fun saveAuthToken(token: String?)
    fun saveDeviceToken(token: String?)
    // The lesson menu's switches, kept on this device.
    val silentModeEnabledFlow: Flow<Boolean>
    val automaticTeachbotHelpEnabledFlow: Flow<Boolean>
    fun setSilentModeEnabled(enabled: Boolean)
    fun setAutomaticTeachbotHelpEnabled(enabled: Boolean)
}
