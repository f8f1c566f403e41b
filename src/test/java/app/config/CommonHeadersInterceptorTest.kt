/*
 * Sends real calls through the app's OkHttp stack to a local BackendServer and reads back the
 * headers of the last request. Each test gets its own TestBackend, so stored users and tokens
 * never carry over. The assertions cover the fixed headers, where the language headers come from,
 * and when the auth token is sent, left out or replaced.
 */
package app.config

import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import requests.LanguageProfileRequest
import requests.LoginRequest
import requests.RegisterDeviceRequest
import requests.ZeroPasswordInitiationRequest

/** The header rules of CommonHeadersInterceptor, seen by the backend stand-in. */
class CommonHeadersInterceptorTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * A trial login; skip is passed on as the call's second argument, the per-call switch that the
     * token tests toggle.
     */
    private fun login(skip: Boolean) = runBlocking {
        backend.userApi.login(LoginRequest("trial", null, null, "dev-1", "en", true, true, false, false, false), skip)
    }

    @Test
    fun addsTheCommonHeaders() = runBlocking<Unit> {
        backend.deviceApi.registerDevice(RegisterDeviceRequest("dev-1"))
        // These values mirror the ones TestBackend hands CommonHeadersInterceptor.
        assertEquals("android", backend.header("platform"))
        assertEquals("1.2.3", backend.header("App-Version"))
        assertEquals("com.belriria.student", backend.header("app_name"))
        assertEquals("Pixel", backend.header("device_name"))
        assertEquals("15", backend.header("os_version"))
        assertEquals("", backend.header("Device-Token"))
        assertEquals("false", backend.header("Is-Power-Safe-Mode"))
        assertEquals("false", backend.header("Prevent-Learned-Language-Difference-Error"))
    }

    @Test
    fun languagesComeFromSystemWithoutUser() {
        login(true)
        // With no stored user, Accept-Languages falls back to the settings store's system
        // language, which TestBackend sets to fr.
        assertEquals("en", backend.header("Accept-Content-Languages"))
        assertEquals("fr", backend.header("Accept-Languages"))
    }

    @Test
    fun languagesComeFromTheStoredUser() = runBlocking<Unit> {
        // A stored user's content and learned language codes replace both fallbacks.
        backend.userDao.save(User(id = 9, contentLanguageCode = "es", learnedLanguageCode = "de"))
        login(true)
        assertEquals("es", backend.header("Accept-Content-Languages"))
        assertEquals("de", backend.header("Accept-Languages"))
    }

    @Test
    fun forcedAcceptLanguagesWins() = runBlocking<Unit> {
        backend.userApi.initiateZeroPasswordAuth(ZeroPasswordInitiationRequest("anna@example.com"))
        // Zero-password initiation forces its own Accept-Languages value over the user and system
        // ones.
        assertEquals("hu", backend.header("Accept-Languages"))
    }

    @Test
    fun storedTokenIsSentAfterSignIn() = runBlocking<Unit> {
        // Signing in through the repository stores the token, and the next call then carries it.
        val user = backend.users.login(true, null, AuthenticationProvider.TRIAL, "dev-1", "en", true, false, false, false, null).first()
        val token = backend.settings.getAuthToken()
        assertEquals(user.id, backend.userApi.getUserProfile().user?.id)
        assertEquals(token, backend.header("Auth-Token"))
    }

    @Test
    fun skipAuthTokenLeavesTheTokenOut() {
        backend.settings.saveAuthToken("stored")
        login(true)
        // Skipping leaves out the token, and the skip marker itself never reaches the server.
        assertNull(backend.header("Auth-Token"))
        assertNull(backend.header("Skip-Auth-Token"))
        login(false)
        assertEquals("stored", backend.header("Auth-Token"))
    }

    @Test
    fun forcedAuthTokenWins() = runBlocking<Unit> {
        backend.settings.saveAuthToken("stored")
        // Only the header matters, so a failing response is swallowed; the per-call token replaces
        // the stored one.
        runCatching { backend.subscriptionApi.cancelSubscription("forced", "reason") }
        assertEquals("forced", backend.header("Auth-Token"))
    }

    @Test
    fun preventLanguageErrorFlagIsForwarded() = runBlocking<Unit> {
        // The keep-language profile update sets this flag to true, where the device registration
        // in the first test sent false.
        runCatching { backend.userApi.updateProfileKeepLanguage(LanguageProfileRequest("de")) }
        assertEquals("true", backend.header("Prevent-Learned-Language-Difference-Error"))
    }
}
