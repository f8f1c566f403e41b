/*
 * Checks that linking a sign-in account from settings joins it to the current user.
 * ProfileTestSupport signs a user in and provides users and waitUntil. The test builds
 * SettingsActivity, clicks the link row and answers the started prompt through SignInServices. A
 * later login with the same token must then return the first user's id.
 */
package settings

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.profile.ProfileTestSupport
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity
import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.SignInServices

/** Settings' account link: the Google sign-in is merged into the signed-in account, so it signs in to that account later. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkTest {
    private val support = ProfileTestSupport()

    @After
    fun tearDown() = support.close()

    @Test
    fun linkedGoogleAccountSignsInToTheSameUser() {
        val user = support.signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val nav = settings.supportFragmentManager.findFragmentById(R.id.settings_nav_host) as NavHostFragment
        // Looks the list up again on every call, since it is null until the nav host shows its
        // first screen.
        fun rows() = nav.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.settings_recycler_view)
        support.waitUntil { (rows()?.childCount ?: 0) > 0 }
        (0 until rows()!!.childCount).map(rows()!!::getChildAt)
            .first { it.findViewById<TextView>(R.id.settings_row_title).text == "Link Google account" }.performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can take it
        // next.
        support.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val prompt = shadowOf(settings).nextStartedActivity
        val answer = SignInServices.answer(settings, prompt, false)!!
        shadowOf(settings).receiveResult(prompt, answer.resultCode, answer.resultData)
        // runCatching turns a failed login into null, so waitUntil keeps trying until the link is
        // stored.
        val again = { runCatching { runBlocking { support.users.login(true, SignInServices.GOOGLE_ID_TOKEN,
            AuthenticationProvider.GOOGLE, "dev", "en", false, false, false, false, null).first() } }.getOrNull() }
        support.waitUntil { again() != null }
        // The same id means the linked token now resolves to the account that did the linking.
        assertEquals(user.id, again()!!.id)
    }
}
