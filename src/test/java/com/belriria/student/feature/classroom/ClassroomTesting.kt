/*
 * Bundles what the classroom UI tests share: a backend server started on a free port with the
 * app's API base URL pointed at it, the application and its session manager typed as
 * UserRepository, sign-in helpers, and a polling wait. Tests create one per instance and close it
 * afterwards to stop the server. The server field is declared first, so it is started and ApiUrls
 * repointed before the other fields touch the app.
 */
package com.belriria.student.feature.classroom

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.feature.dashboard.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dashboard.DashboardArgs
import org.robolectric.Robolectric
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
    /**
     * Port 0 lets the server pick a free port, and ApiUrls is pointed at the resulting URL.
     */
    val server: BackendServer = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
    val app = RuntimeEnvironment.getApplication() as App
    /**
     * The session manager is cast to UserRepository, so construction fails if the component
     * provides another implementation.
     */
    val users = app.component.sessionManager as UserRepository

    fun signInFacebook(id: String): User = runBlocking {
        users.login(true, id, AuthenticationProvider.FACEBOOK, "dev", "en", false, false, false, false, null).first()
    }

    fun signInAdmin(token: String): User = runBlocking { users.fetchAdministrationToken(token).first() }

    fun signInTrial(): User = runBlocking {
        users.login(true, null, AuthenticationProvider.TRIAL, "dev", "en", false, false, false, false, null).first()
    }

    /**
     * Polls for up to 20 seconds. Each round advances the paused main looper by 50 ms of posted
     * work, checks the condition, then sleeps 10 ms so work on other threads can progress. On
     * timeout the condition is checked once more, and the assertion names what was awaited.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** The dashboard, its classroom tab, then a tap on the class [name]: the classroom screen that opens. */
    fun openClassFromDashboard(name: String): ClassroomActivity {
        val intent = Intent(app, DashboardActivity::class.java).putExtras(DashboardArgs().toBundle())
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)
        waitFor("classroom tab") { tabs.menu.findItem(R.id.classroomFragment).isVisible }
        tabs.selectedItemId = R.id.classroomFragment
        // Looks the row up on every call, since the list is null until the tab's view exists and
        // its children change as data arrives.
        val row = {
            (dashboard.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment).requireView()
                .findViewById<RecyclerView?>(R.id.recycler_view)?.children
                ?.firstOrNull { it.findViewById<TextView?>(R.id.item_title)?.text?.toString() == name }
        }
        waitFor("class $name") { row() != null }
        row()!!.performClick()
        // Under Robolectric the dashboard only records the started intent; ClassroomActivity is
        // built from that intent so it gets the same extras.
        val started = shadowOf(dashboard).nextStartedActivity
        return Robolectric.buildActivity(ClassroomActivity::class.java, started).setup().get()
    }

    override fun close() = server.stop()
}
