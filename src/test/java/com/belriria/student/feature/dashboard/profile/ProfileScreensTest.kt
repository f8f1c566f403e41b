/*
 * Checks four screens on their own rather than through app navigation: ProfileFragment and
 * OffboardingFragment are added to a bare FragmentActivity's content view, while
 * FullScreenBlockerActivity and WebViewActivity are built from their intent helpers. Only the
 * tests that touch the user sign in through ProfileTestSupport; the blocker and browser tests need
 * no session. Every wait goes through support.waitUntil, which turns the main looper until the
 * expected view state appears.
 */
package com.belriria.student.feature.dashboard.profile

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.leavereview.LeaveReviewFragment
import com.belriria.student.R
import com.belriria.student.feature.full_screen_blocker.FullScreenBlockerActivity
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.web_view.WebViewActivity
import com.belriria.student.feature.web_view.webViewIntent
import offboarding.OffboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import androidx.core.view.isVisible

/** The leave-review sheet from the Profile tab, offboarding's logout, the forced update and the in-app browser. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    /**
     * Creating the support object starts the server and points ApiUrls at it for each test.
     */
    private val support = ProfileTestSupport()

    @After
    fun tearDown() = support.close()

    /**
     * A plain FragmentActivity gives the fragments under test a host with no app navigation around
     * them.
     */
    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun reviewSentFromProfileShowsThanksAndHidesTheButton() {
        support.signIn()
        val host = host()
        val profile = ProfileFragment()
        // commitNow attaches the fragment synchronously, so its view and binding exist as soon as
        // it returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        support.waitUntil { profile.binding.collectedXp.text.isNotEmpty() }
        profile.binding.leaveReviewButton.performClick()
        support.waitUntil { host.supportFragmentManager.fragments.any { it is LeaveReviewFragment && it.view != null } }
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<LeaveReviewFragment>().single().requireView()
        val send = sheet.findViewById<Button>(R.id.leave_review_submit)
        // Sending stays disabled until a description is entered.
        assertFalse(send.isEnabled)
        sheet.findViewById<EditText>(R.id.leave_review_description).setText("Great lessons")
        support.waitUntil { send.isEnabled }
        send.performClick()
        // A sent review shows a notification in the profile's HUD container; its first child is
        // the text view read below.
        support.waitUntil { profile.binding.notificationHudContainer.isVisible }
        val hud = profile.binding.notificationHudContainer.getChildAt(0) as TextView
        assertTrue(hud.text.startsWith("Thank you!"))
        // After a review is sent, the leave review button is hidden.
        assertFalse(profile.binding.leaveReviewButton.isVisible)
    }

    @Test
    fun offboardingLogsOutToWelcome() {
        support.signIn()
        val host = host()
        val screen = OffboardingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val logout = screen.requireView().findViewById<Button>(R.id.offboarding_secondary_button)
        // The button's text is bound asynchronously; waiting for Log out makes sure the screen is
        // ready before clicking.
        support.waitUntil { logout.text == "Log out" }
        logout.performClick()
        support.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // As with the settings logout, the user is gone from the repository.
        assertNull(runBlocking { support.users.getUser() })
    }

    @Test
    fun forcedUpdateOpensTheStorePageAndBackStays() {
        // updateIntent carries the message and the button label that the blocker shows.
        val intent = FullScreenBlockerActivity.updateIntent(support.app, "Please update", "Update")
        val blocker = Robolectric.buildActivity(FullScreenBlockerActivity::class.java, intent).setup().get()
        val button = blocker.findViewById<Button>(R.id.update_version_button)
        support.waitUntil { button.text == "Update" }
        assertEquals("Please update", blocker.findViewById<TextView>(R.id.update_version_message).text.toString())
        button.performClick()
        support.waitUntil { shadowOf(blocker).peekNextStartedActivity() != null }
        val store = shadowOf(blocker).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store is opened with ACTION_VIEW and a market details URI for the app's package.
        assertEquals("market://details?id=com.belriria.student", store.dataString)
        // Back is consumed by the blocker: the activity does not finish, so the update screen
        // cannot be left this way.
        blocker.onBackPressedDispatcher.onBackPressed()
        assertFalse(blocker.isFinishing)
    }

    @Test
    fun browserLoadsTheGivenPage() {
        val url = "https://example.com/privacy"
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, webViewIntent(support.app, url)).setup().get()
        val web = browser.findViewById<android.webkit.WebView>(R.id.web_view)
        // The WebView's shadow records the last URL passed to loadUrl, which must be the one given
        // to webViewIntent.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }
}
