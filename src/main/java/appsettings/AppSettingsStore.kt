/*
 * Implements the settings repository with one MutableStateFlow per value. Each flow is seeded from
 * SharedPreferences at construction when prefs is given, and from defaults otherwise. Each setter
 * updates its flow first, so observers see the change at once, and then writes prefs
 * asynchronously with apply. Without prefs, every value lives only in memory and is lost with this
 * object. The system language is set once from the constructor argument and never changes.
 */
package appsettings

import android.content.SharedPreferences
import com.belriria.student.model.core.LanguageRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Keeps the settings in memory and, when given, in SharedPreferences. */
class AppSettingsStore(
    private val prefs: SharedPreferences? = null,
    systemLanguageCode: String = LanguageRes.EN.code,
) : AppSettingsRepository {
    /**
     * Prefs are read only here, so changes made to the preferences file elsewhere later are not
     * seen.
     */
    private val authToken = MutableStateFlow(prefs?.getString(AUTH_TOKEN, null))
    private val deviceToken = MutableStateFlow(prefs?.getString(DEVICE_TOKEN, null))
    /**
     * The code is matched against LanguageRes entries, and an unmatched code falls back to EN
     * instead of throwing.
     */
    private val systemLanguage =
        MutableStateFlow(LanguageRes.entries.find { it.code == systemLanguageCode } ?: LanguageRes.EN)

    override suspend fun getSystemLanguageCode() = systemLanguage.value.code
    /**
     * first returns a StateFlow's current value immediately, and a null token comes back as an
     * empty string.
     */
    override suspend fun getDeviceToken() = deviceToken.first() ?: ""
    override suspend fun getAuthToken() = authToken.first() ?: ""
    override fun settingsFlow() = authToken
    override fun observeDeviceToken() = deviceToken
    override fun observeSystemLanguage() = systemLanguage

    override fun saveAuthToken(token: String?) {
        authToken.value = token
        // Putting a null string removes the key, so a cleared token reads back as null on the next
        // construction.
        prefs?.edit()?.putString(AUTH_TOKEN, token)?.apply()
    }

    override fun saveDeviceToken(token: String?) {
        deviceToken.value = token
        prefs?.edit()?.putString(DEVICE_TOKEN, token)?.apply()
    }

    /**
     * Both switches default to false when prefs is absent or has no stored entry.
     */
    override val silentModeEnabledFlow = MutableStateFlow(prefs?.getBoolean(SILENT_MODE, false) ?: false)
    override val automaticTeachbotHelpEnabledFlow = MutableStateFlow(prefs?.getBoolean(TEACHBOT_HELP, false) ?: false)

    override fun setSilentModeEnabled(enabled: Boolean) {
        silentModeEnabledFlow.value = enabled
        prefs?.edit()?.putBoolean(SILENT_MODE, enabled)?.apply()
    }

    override fun setAutomaticTeachbotHelpEnabled(enabled: Boolean) {
        automaticTeachbotHelpEnabledFlow.value = enabled
        prefs?.edit()?.putBoolean(TEACHBOT_HELP, enabled)?.apply()
    }

    /**
     * These are the key names in the preferences file, so renaming one loses the values already
     * stored under the old key.
     */
    private companion object {
        const val AUTH_TOKEN = "auth_token"
        const val DEVICE_TOKEN = "device_token"
        const val SILENT_MODE = "silent_mode"
        const val TEACHBOT_HELP = "automatic_teachbot_help"
    }
}
