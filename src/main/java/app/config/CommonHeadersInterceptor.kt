/*
 * Adds a common set of headers to every OkHttp request: device and app facts given at
 * construction, language codes and tokens read from the stored user and app settings, and clock
 * values taken at send time. Marker headers on the incoming request steer it: two boolean switches
 * are stripped and normalized, and two forced values take priority over the stored ones. The store
 * is read afresh on each call, so a changed user, language or token applies to the next request.
 */
package app.config

import appsettings.AppSettingsRepository
import com.belriria.student.model.core.LanguageRes
import dao.UserDao
import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Provider

class CommonHeadersInterceptor(
    private val packageName: String,
    private val appVersion: String,
    private val deviceName: String,
    private val ipAddress: String,
    private val isPowerSaveMode: Provider<Boolean>,
    private val osVersion: String,
    private val userDao: UserDao,
    private val appSettingsRepository: AppSettingsRepository,
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // Each runBlocking call blocks the thread running the interceptor until the store read
        // finishes, and the four reads run one after another before the request is touched.
        val user = runBlocking { userDao.getUser() }
        var systemLanguageCode = runBlocking { appSettingsRepository.getSystemLanguageCode() }

        // With no stored user, or a user without a content language, the content code falls back
        // to EN; a non-null learned language code then replaces the system language code read
        // above.
        val contentLanguageCode = user?.contentLanguageCode ?: LanguageRes.EN.code
        user?.learnedLanguageCode?.let {
            systemLanguageCode = it
        }

        val deviceToken = runBlocking { appSettingsRepository.getDeviceToken() }

        val storedAuthToken = runBlocking { appSettingsRepository.getAuthToken() }

        val request = chain.request()

        // Only a first value of exactly "true" counts; "True", "1" or an absent header all leave
        // the flag false.
        val skipAuthToken =
            request.headers("Skip-Auth-Token").isNotEmpty() && request.headers("Skip-Auth-Token")
                .first() == "true"

        val preventLearnedLanguageDiffError =
            request.headers("Prevent-Learned-Language-Difference-Error")
                .isNotEmpty() && request.headers("Prevent-Learned-Language-Difference-Error")
                .first() == "true"

        val authToken = request.headers("Forced-Auth-Token").getOrNull(0)

        val acceptLanguages = request.headers("Forced-Accept-Languages").getOrNull(0)

        // header() replaces any existing value of that name. The prevent flag is always sent as
        // "true" or "false", so a value such as "yes" goes out as "false".
        val builder = request.newBuilder()
            .removeHeader("Skip-Auth-Token")
            .removeHeader("Prevent-Learned-Language-Difference-Error")
            .header("Accept-Content-Languages", contentLanguageCode)
            .header("Accept-Languages", acceptLanguages ?: systemLanguageCode)
            .header("app_name", packageName)
            .header("App-Version", appVersion)
            .header("client_time_with_zone", ZonedDateTime.now().toString())
            .header("device_name", deviceName)
            .header("Device-Token", deviceToken)
            .header("ip", ipAddress)
            .header("Is-Power-Safe-Mode", isPowerSaveMode.get().toString())
            .header("os_version", osVersion)
            .header("platform", "android")
            .header(
                "Prevent-Learned-Language-Difference-Error",
                preventLearnedLanguageDiffError.toString()
            )
            .header("real_time_with_zone", Instant.now().toString())
            .header("Time-Zone", TimeZone.getDefault().id)
        if (!skipAuthToken) {
            builder.header("Auth-Token", authToken ?: storedAuthToken)
        }

        return chain.proceed(builder.build())
    }
}
