/*
 * Runs AuthenticatorImpl against a fresh backend per test, or against proxy repositories that
 * record arguments or fail. Google results are built as intents that either carry a failed status
 * code or come from the stubbed sign-in services, and every emitted user is collected. The trial
 * test inspects the arguments handed to the repository. The last test runs the zero-password poll,
 * the administration token and logout in order.
 */
package auth.login

import android.app.Activity
import android.content.Intent
import app.config.TestBackend
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import com.belriria.student.network.error.AuthenticationError
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.ConnectException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.SignInServices
import user.UserRepository

/** The sign-in rules: Google result codes, the trial's arguments, zero-password poll, administration token, logout. */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorImplTest {
    private val backend = TestBackend()
    private var loggedOut = false
    /**
     * An identity provider that only records that logout reached it.
     */
    private val idp = object : DktIdentityProvider() {
        override fun logout() { loggedOut = true }
    }
    private fun authenticator(users: UserRepository = backend.users): AuthenticatorImpl {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        // The language lambda and the device id given here reappear in the repository call the
        // trial test captures.
        return AuthenticatorImpl(GoogleSignInOptions.DEFAULT_SIGN_IN, users, idp, { "de" }, "device-1", "Pixel")
    }

    @After
    fun tearDown() = backend.close()

    private fun google(status: Int, users: UserRepository = backend.users) = runCatching {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // A nonzero code becomes a failed Status under the googleSignInStatus extra; zero asks the
        // stubbed sign-in services for a successful result.
        val result = if (status != 0) Intent().putExtra("googleSignInStatus", Status(status))
            else SignInServices.answer(activity, Intent().setClassName(activity, "x.SignInHubActivity"), false)!!.resultData
        runBlocking { authenticator(users).loginWithGoogleResult(true, activity, result, true, false, false, false).toList() }
    }

    @Test
    fun googleResultCodes() {
        assertTrue(google(7).exceptionOrNull() is ConnectException)
        // These two codes end the flow without a user and without an error.
        assertEquals(emptyList<User>(), google(12501).getOrThrow())
        assertEquals(emptyList<User>(), google(12502).getOrThrow())
        assertEquals(AuthenticationError.Type.GOOGLE_LOGIN_FAILED, (google(8).exceptionOrNull() as AuthenticationError).type)
        // A signed-in account whose backend login fails keeps the backend's error.
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            flow<User> { throw IOException("offline") }
        } as UserRepository
        assertEquals("offline", google(0, offline).exceptionOrNull()?.message)
    }

    @Test
    fun trialSendsNoIdTokenAndTheFirebaseToken() {
        var args: List<Any?> = emptyList()
        // Records the arguments of the repository call and returns an empty flow, so nothing is
        // emitted.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, a ->
            args = a.toList()
            emptyFlow<User>()
        } as UserRepository
        authenticator(users).loginAsTrial(true, true, false, false, "fcm-1")
        // The id token is null and the provider TRIAL, with the constructor's device id and the
        // lambda's language among the arguments.
        assertEquals(listOf(true, null, AuthenticationProvider.TRIAL, "device-1", "de", true, false, false, false, "fcm-1"), args)
    }

    @Test
    fun pollAdministrationTokenAndLogout() = runBlocking {
        val auth = authenticator()
        val pollToken = backend.users.startZeroPasswordLogin("ana@example.com").first()
        assertEquals("ana@example.com", auth.pollUser(pollToken).first().email)
        // The same poll token cannot be used twice.
        assertTrue(runCatching { auth.pollUser(pollToken).first() }.isFailure)
        val admin = auth.fetchAdministrationToken("admin-7").first()
        // The same administration token yields the same user again.
        assertEquals(admin.id, auth.fetchAdministrationToken("admin-7").first().id)
        assertNotEquals("", backend.settings.getAuthToken())
        // Logout reaches the identity provider.
        auth.logout()
        assertTrue(loggedOut)
    }
}
