package com.belriria.student.feature.classroom

import android.os.Looper
import app.config.ApiUrls
import com.belriria.student.App
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import user.UserRepository

/** The stand-in, the app's own user repository signed in through it, and waiting on the main looper. */
internal class ClassroomTesting : AutoCloseable {
    val server: BackendServer = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
    val app = RuntimeEnvironment.getApplication() as App
    val users = app.component.sessionManager as UserRepository

    fun signInFacebook(id: String): User = runBlocking {
        users.login(true, id, AuthenticationProvider.FACEBOOK, "dev", "en", false, false, false, false, null).first()
    }

    fun signInAdmin(token: String): User = runBlocking { users.fetchAdministrationToken(token).first() }

    fun signInTrial(): User = runBlocking {
        users.login(true, null, AuthenticationProvider.TRIAL, "dev", "en", false, false, false, false, null).first()
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    override fun close() = server.stop()
}
