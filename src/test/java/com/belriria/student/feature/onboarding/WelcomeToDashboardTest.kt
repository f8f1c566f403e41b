/*
 * Walks onboarding from the launcher through the sheet's continue button and the terms. It checks
 * a successful trial, the terms link and a refused trial. openTerms starts the BackendServer and
 * builds the activity, so every test must go through it first. tearDown stops that server and
 * clears the belriria.trial system property that the refused case sets. startTrial accepts the
 * terms and polls until either an activity starts or a snackbar appears. idle pairs a real sleep
 * with advancing the main looper so that background replies are delivered.
 */
package com.belriria.student.feature.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.config.ApiUrls
import com.belriria.student.R
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.feature.web_view.WebViewActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import java.time.Duration

/** From the launcher: welcome, the sign-in sheet's trial, the terms, then the dashboard (or, refused, welcome again). */
@RunWith(RobolectricTestRunner::class)
class WelcomeToDashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started inside openTerms for each test, so tearDown relies on openTerms having run.
     */
    private lateinit var server: BackendServer

    @After
    fun tearDown() {
        server.stop()
        // System properties are global to the JVM. Clearing this one keeps the refused-trial
        // setting out of later tests.
        System.clearProperty("belriria.trial")
    }

    /** Runs the path up to the terms. */
    private fun openTerms(): OnboardingActivity {
        server = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launch).setup().get()
        idle()
        activity.findViewById<View>(R.id.welcome_start).performClick()
        idle()
        val sheet = navHost(activity).childFragmentManager.fragments.filterIsInstance<ThirdPartyLoginFragment>().single()
        sheet.requireView().findViewById<View>(R.id.login_continue).performClick()
        idle()
        return activity
    }

    /** Runs the path up to the trial sign-in; returns the activity then started, if any. */
    private fun startTrial(): Pair<OnboardingActivity, Intent?> {
        val activity = openTerms()
        activity.findViewById<View>(R.id.terms_accept).performClick()
        activity.findViewById<View>(R.id.terms_continue).performClick()
        var started: Intent? = null
        // Polling stops on either outcome: a started activity means success and a visible snackbar
        // means refusal. At about 250 ms per round, 40 rounds bound the wait near 10 s. started
        // stays null when the snackbar wins.
        repeat(40) { if (started == null && error(activity) == null) { idle(); started = shadowOf(app).nextStartedActivity } }
        return activity to started
    }

    @Test
    fun trialOpensTheDashboard() {
        val (_, started) = startTrial()
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
        // Robolectric records started intents without launching them, so the captured intent is
        // used to build the dashboard here.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, started).setup().get()
        idle()
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // The trial lands on the learn tab, and the classroom tab is hidden for this user.
        assertEquals(R.id.learnFragment, tabs.selectedItemId)
        assertFalse(tabs.menu.findItem(R.id.classroomFragment).isVisible)
        // the dashboard refreshes the trial user with the session token the login stored
        assertNotNull(server.lastRequestHeaders().getFirst("Auth-Token"))
    }

    @Test
    fun termsLinkOpensThePageInTheInAppBrowser() {
        openTerms().findViewById<View>(R.id.terms_link).performClick()
        idle()
        val page = shadowOf(app).nextStartedActivity
        // The terms open inside the app's WebViewActivity, with the page address passed in the url
        // extra.
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://www.belriria.com/terms", page.getStringExtra("url"))
    }

    @Test
    fun refusedTrialStaysOnWelcomeWithTheAppsError() {
        // Set before startTrial so the whole flow runs with it; tearDown removes it.
        System.setProperty("belriria.trial", "closed")
        val (activity, started) = startTrial()
        assertNull(started)
        assertEquals(R.id.welcomeFragment, navHost(activity).navController.currentDestination!!.id)
        // The snackbar must show the app's own login_failed string.
        assertEquals(app.getString(R.string.login_failed), error(activity)!!.text.toString())
    }

    private fun error(activity: OnboardingActivity) =
        activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)

    private fun navHost(activity: OnboardingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host) as NavHostFragment

    private fun idle() {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
