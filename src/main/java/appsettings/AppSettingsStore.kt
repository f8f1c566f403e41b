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
    private val authToken = MutableStateFlow(prefs?.getString(AUTH_TOKEN, null))
    private val deviceToken = MutableStateFlow(prefs?.getString(DEVICE_TOKEN, null))
    private val systemLanguage =
        MutableStateFlow(LanguageRes.entries.find { it.code == systemLanguageCode } ?: LanguageRes.EN)

    override suspend fun getSystemLanguageCode() = systemLanguage.value.code
    override suspend fun getDeviceToken() = deviceToken.first() ?: ""
    override suspend fun getAuthToken() = authToken.first() ?: ""
    override fun settingsFlow() = authToken
    override fun observeDeviceToken() = deviceToken
    override fun observeSystemLanguage() = systemLanguage

    override fun saveAuthToken(token: String?) {
        authToken.value = token
        prefs?.edit()?.putString(AUTH_TOKEN, token)?.apply()
    }

    override fun saveDeviceToken(token: String?) {
        deviceToken.value = token
        prefs?.edit()?.putString(DEVICE_TOKEN, token)?.apply()
    }

    private companion object {
        const val AUTH_TOKEN = "auth_token"
        const val DEVICE_TOKEN = "device_token"
    }
}
