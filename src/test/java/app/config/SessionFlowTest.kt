/*
 * Runs three whole session paths against a fresh backend per test: a zero-password poll, a Google
 * login that depends on one flag, and deletion of a signed-in account.
 */
package app.config

import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.network.error.BelririaApiError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-in through UserRepositoryImpl: the session token lands in the settings store, the user in the user store. */
class SessionFlowTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun zeroPasswordPollSignsInTheSeededUser() = runBlocking {
        // Starting the login yields a poll token; polling it signs in the seeded user with id 1
        // and stores both the user and a token.
        val poll = backend.users.startZeroPasswordLogin("anna@example.com").first()
        val user = backend.users.poll(poll).first()
        assertEquals(1L, user.id)
        assertEquals(user, backend.users.getUser())
        assertTrue(backend.settings.getAuthToken().isNotEmpty())
    }

    @Test
    fun unknownGoogleLoginIsRefusedUnlessRegistering() = runBlocking {
        val e = runCatching {
            // With the sixth argument false, an unknown Google id is refused with 404; with it
            // true, the same call creates the account.
            backend.users.login(true, "new-id", AuthenticationProvider.GOOGLE, "dev", "en", false, false, false, false, null).first()
        }.exceptionOrNull()
        assertEquals(404, (e as BelririaApiError).code)
        val user = backend.users.login(true, "new-id", AuthenticationProvider.GOOGLE, "dev", "en", true, false, false, false, null).first()
        assertEquals(user.id, backend.users.refreshProfile().first()?.id)
    }

    @Test
    fun deleteUserEndsTheSession() = runBlocking {
        // An administration token signs a user in first, so there is a session for deleteUser to
        // end.
        backend.users.fetchAdministrationToken("anna-admin-token").first()
        backend.users.deleteUser().first()
        assertNull(backend.users.getUser())
        assertEquals("", backend.settings.getAuthToken())
    }
}
