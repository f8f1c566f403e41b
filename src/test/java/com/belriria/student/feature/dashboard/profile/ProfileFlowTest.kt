/*
 * Drives the Profile tab and the settings screens through Robolectric against a local
 * BackendServer, checking views, started intents and the user held by UserRepository. Every test
 * signs in through ProfileTestSupport before building any activity, then relies on its waitUntil
 * to turn the main looper until network results are bound. The private helpers form a chain:
 * openSettings builds SettingsActivity and waits for its rows, navHost and rows find the settings
 * RecyclerView inside the nav host, clickRow presses a row by its title, and dialog and confirm
 * find and answer the dialog that row opens. tearDown stops the server after every test.
 */
package com.belriria.student.feature.dashboard.profile

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiUrls
import com.belriria.student.R
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.feature.billing.parent.ShopActivity
import com.belriria.student.feature.choice_dialog.ChoiceFragment
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.model.core.TargetLanguage
import languagechooser.LanguageChooserArgs
import dashboard.DashboardArgs
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity
import com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the Profile tab to settings, the course chooser, consent, pro details and the shop, logout and account deletion, with the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest {
    /**
     * A new support object per test instance, so each test gets its own server, and ApiUrls is
     * pointed at it before the test body runs.
     */
    private val support = ProfileTestSupport()

    @After
    fun tearDown() = support.close()

    @Test
    fun dashboardsProfileTabShowsTheRefreshedLevelAndOpensSettings() {
        // Sign in before building the activity so the session already holds the user when
        // DashboardActivity is set up.
        support.signIn()
        // setup() takes the activity through create, start and resume; the extras carry default
        // DashboardArgs.
        val host = Robolectric.buildActivity(DashboardActivity::class.java,
            Intent(support.app, DashboardActivity::class.java).putExtras(DashboardArgs().toBundle())).setup().get()
        // The condition is always true, so this turns the main looper once and returns at once,
        // flushing work posted during setup.
        support.waitUntil { true }
        // Clicking the bottom tab item switches the nav host to the profile destination.
        host.findViewById<android.view.View>(R.id.profileFragment).performClick()
        val tabs = host.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        // The nav host creates the destination asynchronously, so wait until its primary fragment
        // is a ProfileFragment with a view before reading its binding.
        support.waitUntil { (tabs.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.view != null }
        val profile = tabs.childFragmentManager.primaryNavigationFragment as ProfileFragment
        // collectedXp stays empty until the profile data is bound, so non-empty text marks that
        // the refreshed values below are on screen.
        support.waitUntil { profile.binding.collectedXp.text.isNotEmpty() }
        assertEquals("A2 Elementary", profile.binding.levelInfo.levelName.text.toString())
        assertEquals("1250 XP collected", profile.binding.collectedXp.text.toString())
        assertEquals("23", profile.binding.statsTwo.valueTicker.text.toString())

        // Triggers the toolbar's settings item as if selected; the result is checked as an intent
        // recorded by the activity's shadow.
        profile.binding.toolbar.menu.performIdentifierAction(R.id.profile_settings, 0)
        // peekNextStartedActivity leaves the intent queued, so the nextStartedActivity call that
        // follows still returns it and removes it.
        support.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(SettingsActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // the course overview row opens the course chooser of the user's language
        profile.binding.rowOne.root.performClick()
        // The chooser is pushed onto the same nav host, so it is taken as the last fragment of the
        // child manager.
        support.waitUntil { tabs.childFragmentManager.fragments.last() is LanguageChooserFragment }
        // The mode is read back from the chooser's arguments: course chooser mode for target
        // language de.
        assertEquals(LanguageChooserMode.CourseChooserMode(TargetLanguage("de")),
            LanguageChooserArgs.fromBundle(tabs.childFragmentManager.fragments.last().requireArguments()).mode)
    }

    @Test
    fun consentSwitchIsSavedToTheProfile() {
        support.signIn()
        val settings = openSettings()
        // The privacy row opens a dialog fragment inside the settings nav host rather than
        // starting an activity.
        clickRow(settings, "Privacy settings")
        // Polls dialog until a DialogFragment with a view exists and keeps it in d; waitUntil
        // throws after its timeout, so d is non-null when returned.
        val sheet = support.run { var d: DialogFragment? = null; waitUntil { d = dialog(settings); d != null }; d!! }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Two rows are expected; the switch in the first row is the one flipped.
        support.waitUntil { list.childCount == 2 }
        list.getChildAt(0).findViewById<SwitchCompat>(R.id.settings_row_switch).performClick()
        // Each poll fetches the profile from the server again through refreshProfile, so the loop
        // ends only once the switch's change has been saved to the backend.
        support.waitUntil { runBlocking { support.users.refreshProfile().first() }?.settings?.get("marketing_consent_accepted") == true }
        val saved = runBlocking { support.users.getUser() }!!.settings!!
        // Saving the consent also records that the consent request was shown, while the analytical
        // consent stays absent from the map rather than false.
        assertEquals(true, saved["consent_mode_request_shown"])
        assertNull(saved["analytical_consent_accepted"])
    }

    @Test
    fun proDetailsOffersProToAFreeUserAndManagesAProSubscription() {
        support.signIn()
        val free = openSettings()
        // The signed-in user is free, so the button reads Become Pro and leads to ShopActivity.
        proDetailsButton(free).apply { assertEquals("Become Pro", text.toString()) }.performClick()
        support.waitUntil { shadowOf(free).peekNextStartedActivity() != null }
        assertEquals(ShopActivity::class.java.name, shadowOf(free).nextStartedActivity.component!!.className)

        // Logs in a second account through the repository; the assertions below expect this
        // account to be pro.
        runBlocking { support.users.login(true, "ben-facebook-id", AuthenticationProvider.FACEBOOK, "dev", "en", false, false, false, false, null).first() }
        // A new SettingsActivity is built so the pro details screen loads with the new session.
        val settings = openSettings()
        val button = proDetailsButton(settings)
        assertEquals("Manage subscriptions", button.text.toString())
        button.performClick()
        support.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // For a pro user the button starts a view of the store's subscription management page for
        // this app's package, checked through the intent's data.
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.belriria.student",
            shadowOf(settings).nextStartedActivity.dataString)
    }

    /**
     * Opens the Pro membership row and returns the action button of ProDetailsFragment once its
     * label is set; the label is what tells a free user from a pro one.
     */
    private fun proDetailsButton(settings: FragmentActivity): android.widget.Button {
        clickRow(settings, "Pro membership")
        support.waitUntil { (navHost(settings).childFragmentManager.primaryNavigationFragment as? ProDetailsFragment)?.view != null }
        val button = navHost(settings).childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<android.widget.Button>(R.id.loading_button_action)
        // The label is empty until the membership state has loaded.
        support.waitUntil { button.text.isNotEmpty() }
        return button
    }

    @Test
    fun logoutThroughTheChoiceDialogReturnsToWelcome() {
        support.signIn()
        val settings = openSettings()
        confirm(settings, "Log out")
        support.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The onboarding intent clears the task, so no settings or dashboard screen stays behind
        // it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Logging out removes the user from the repository.
        assertNull(runBlocking { support.users.getUser() })
    }

    @Test
    fun deleteAccountThroughTheChoiceDialogRemovesTheUser() {
        support.signIn()
        val settings = openSettings()
        // Same route as logout, through the Delete account row's choice dialog.
        confirm(settings, "Delete account")
        support.waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // the seeded account is gone: the same sign-in now makes a new user
        assertNotEquals(1L, support.signIn().id)
    }

    /**
     * Builds a fresh SettingsActivity each call and waits until its list has at least one attached
     * row, since rows load after setup.
     */
    private fun openSettings(): FragmentActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .also { support.waitUntil { rows(it) != null && rows(it)!!.childCount > 0 } }

    private fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.settings_nav_host) as NavHostFragment

    /**
     * Null while the nav host has no primary fragment or that fragment has no view yet.
     */
    private fun rows(activity: FragmentActivity): RecyclerView? =
        navHost(activity).childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.settings_recycler_view)

    /**
     * Searches only the rows currently attached to the RecyclerView; if no attached row has the
     * title, first throws NoSuchElementException.
     */
    private fun clickRow(activity: FragmentActivity, title: String) {
        val list = rows(activity)!!
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.settings_row_title).text == title }.performClick()
    }

    /**
     * Returns the first dialog fragment in the nav host whose view exists, or null; both the
     * privacy sheet and ChoiceFragment are found this way.
     */
    private fun dialog(activity: FragmentActivity) =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null }

    /** Opens the row's choice dialog and presses its primary button. */
    private fun confirm(activity: FragmentActivity, row: String) {
        clickRow(activity, row)
        // Waits for a ChoiceFragment in particular, since dialog returns any DialogFragment that
        // has a view.
        support.waitUntil { dialog(activity) is ChoiceFragment }
        dialog(activity)!!.requireView().findViewById<TextView>(R.id.choice_primary_button).performClick()
    }
}
