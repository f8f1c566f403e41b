/*
 * Sets up everything a practice test needs. The backend starts with the host, ApiUrls is pointed
 * at it, and a user is signed in before the constructor returns. The URL has to be set before
 * login, because login goes through that backend. show puts a fragment in its own new activity.
 * idle waits a fixed time instead of polling for a condition. close stops the server, and the
 * tests call it after each test.
 */
package com.belriria.student.feature.dashboard.practice

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config.ApiUrls
import com.belriria.student.App
import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import user.UserRepository

/** The backend stand-in, the app pointed at it with a signed-in user, and a host activity for the screens. */
class PracticeHost : AutoCloseable {
    val server: BackendServer = BackendServer.start(0)
    val app = RuntimeEnvironment.getApplication() as App

    init {
        ApiUrls.pointAt(server.url())
        runBlocking {
            (app.component.sessionManager as UserRepository)
                .login(false, "anna-google-id", AuthenticationProvider.GOOGLE, "android", "en", false, false, false, false, null)
                .first()
        }
    }

    /**
     * Each call builds a separate, fully set up AppCompatActivity, so two fragments shown in one
     * test do not share an activity.
     */
    fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Lets the backend answer and the main thread run what it posted. */
    fun idle() {
        // Takes at least about half a second: 20 rounds of a 25 ms sleep, each followed by
        // draining the main looper. Work that takes longer than that is not waited for.
        repeat(20) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    override fun close() = server.stop()
}
