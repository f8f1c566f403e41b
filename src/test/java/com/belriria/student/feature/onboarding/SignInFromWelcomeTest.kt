/*
 * Runs onboarding under Robolectric from the launcher intent to a provider's answer, then checks
 * which activity starts next. signIn clicks through welcome, the sign-in sheet and the terms. It
 * takes the provider prompt from the application's started-activity queue, feeds back the result
 * SignInServices builds, and polls the queue for the next start. Each test instance owns one
 * BackendServer. idle() must follow every click so that navigation and replies reach the main
 * looper.
 */
package com.belriria.student.feature.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiUrls
import com.belriria.student.R
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.SignInServices
import java.time.Duration

/** From the launcher: welcome, a provider on the sign-in sheet, the terms, the provider's own screen (its stand-in), then the dashboard. */
@RunWith(RobolectricTestRunner::class)
class SignInFromWelcomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 asks for any free port. ApiUrls is pointed here before any activity is built, so the
     * flow's requests go to this server.
     */
    private val server = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }

    @After
    fun tearDown() = server.stop()

    /** Signs in with the sheet's option at [position]; returns the onboarding activity and the activity started after the provider answered. */
    private fun signIn(position: Int, cancel: Boolean = false): Pair<OnboardingActivity, Intent?> {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, launch).setup().get()
        idle()
        activity.findViewById<View>(R.id.welcome_start).performClick()
        idle()
        // single() fails the test unless exactly one sheet is shown, which needs the welcome
        // click's navigation to have finished.
        val sheet = navHost(activity).childFragmentManager.fragments.filterIsInstance<ThirdPartyLoginFragment>().single()
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.login_options_list)
        // The view holder exists only after the list has laid out, which the idle() above allows.
        // position indexes the adapter's rows in order.
        options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Button>(R.id.authentication_button).performClick()
        idle()
        activity.findViewById<View>(R.id.terms_accept).performClick()
        activity.findViewById<View>(R.id.terms_continue).performClick()
        idle()
        // nextStartedActivity also removes the prompt from the queue, so the polling below sees
        // only later starts.
        val prompt = shadowOf(app).nextStartedActivity
        val answer = SignInServices.answer(activity, prompt, cancel)!!
        shadowOf(activity).receiveResult(prompt, answer.resultCode, answer.resultData)
        var started: Intent? = null
        // Each round takes about 250 ms (a 50 ms sleep plus 200 ms of looper time), so 40 rounds
        // wait about 10 s. Once a start is seen the loop stops idling; if none is seen, started
        // stays null, which the cancel test relies on.
        repeat(40) { if (started == null) { idle(); started = shadowOf(app).nextStartedActivity } }
        return activity to started
    }

    @Test
    fun googleSignInOpensTheDashboard() =
        assertEquals(DashboardActivity::class.java.name, signIn(0).second!!.component!!.className)

    @Test
    fun facebookLoginOpensTheDashboard() =
        assertEquals(DashboardActivity::class.java.name, signIn(1).second!!.component!!.className)

    @Test
    fun cancelledGoogleSignInStaysOnWelcome() {
        val (activity, started) = signIn(0, cancel = true)
        assertNull(started)
        assertEquals(R.id.welcomeFragment, navHost(activity).navController.currentDestination!!.id)
        // A cancelled prompt must show no snackbar text at all.
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_text))
    }

    private fun navHost(activity: OnboardingActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host) as NavHostFragment

    private fun idle() {
        // The real sleep gives work on other threads, such as server calls, time to post back
        // before the main looper is advanced.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}
