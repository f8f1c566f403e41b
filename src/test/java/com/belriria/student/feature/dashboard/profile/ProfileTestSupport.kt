/*
 * Bundles what the profile tests share: a BackendServer on a free port with ApiUrls redirected to
 * it, the Robolectric application, its UserRepository, a polling wait, and close to stop the
 * server.
 */
package com.belriria.student.feature.dashboard.profile

import android.os.Looper
import app.config.ApiUrls
import com.belriria.student.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import user.UserRepository

/** The stand-in backend with the app pointed at it, and the app's own user repository. */
class ProfileTestSupport : AutoCloseable {
    /**
     * Port 0 lets the system choose a free port; ApiUrls is redirected as soon as the object is
     * created.
     */
    val server: BackendServer = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
    val app = RuntimeEnvironment.getApplication() as App
    val users = app.component.sessionManager as UserRepository

    /** Signs in the seeded user 1 (Anna) through her administration token. */
    fun signIn() = runBlocking { users.fetchAdministrationToken("anna-admin-token").first() }

    /** Runs the main looper until the condition holds (network calls run on other threads). */
    fun waitUntil(condition: () -> Boolean) {
        // A 20 second limit; the condition is checked before the deadline, so one check always
        // runs even past the limit.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Throws IllegalStateException when the deadline has passed.
            check(System.currentTimeMillis() < end) { "Condition not reached" }
            // The short sleep gives background threads time to post results before the next looper
            // pass.
            Thread.sleep(20)
        }
    }

    override fun close() = server.stop()
}
