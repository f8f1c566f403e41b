/*
 * Starts DashboardActivity against ClassroomTesting's backend as an administrator who already has
 * two classes. It checks the join sheet's three paths: a typed code that joins and opens
 * ClassroomActivity, typed codes the sheet rejects with its own messages, and navigation with a
 * code and invitation token that joins without typing. The helpers go from the bottom navigation
 * to the classroom tab's list, then to the join sheet in the nav host's child fragment manager,
 * and back out through the next started activity.
 */
package com.belriria.student.feature.classroom

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import classroomjoin.ClassroomJoinArgs
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import com.belriria.student.feature.classroom.join.ClassroomJoinParams
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.feature.dashboard.DashboardActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dashboard.DashboardArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Joining a class (J42) from the dashboard's classroom tab: by typed code, or at once with a code and its invitation. */
@RunWith(RobolectricTestRunner::class)
class ClassroomJoinTest {
    private val t = ClassroomTesting()

    @After
    fun tearDown() = t.close()

    private fun dashboard(): DashboardActivity {
        // Each call builds a fresh dashboard with a default DashboardArgs bundle in the intent
        // extras.
        val intent = Intent(t.app, DashboardActivity::class.java).putExtras(DashboardArgs().toBundle())
        return Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
    }

    /**
     * The dashboard's tabs live in this NavHostFragment, and the join sheet is shown in its child
     * fragment manager.
     */
    private fun DashboardActivity.navHost() = supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment

    /** A member opens the classroom tab and taps its join button. */
    private fun DashboardActivity.openJoinSheet(): ClassroomJoinFragment {
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_nav)
        t.waitFor("classroom tab") { tabs.menu.findItem(R.id.classroomFragment).isVisible }
        tabs.selectedItemId = R.id.classroomFragment
        // A lambda rather than a value, so each check looks the list up afresh; it is null until
        // the tab's view holds one.
        val list = { navHost().requireView().findViewById<RecyclerView?>(R.id.recycler_view) }
        // the learner's two classes, then the join button
        t.waitFor("class list") { list()?.childCount == 3 }
        list()!!.getChildAt(2).findViewById<View>(R.id.loading_button_action).performClick()
        return joinSheet()
    }

    private fun DashboardActivity.joinSheet(): ClassroomJoinFragment {
        val fragments = { navHost().childFragmentManager.fragments }
        t.waitFor("join sheet") { fragments().any { it is ClassroomJoinFragment && it.isResumed } }
        return fragments().first { it is ClassroomJoinFragment } as ClassroomJoinFragment
    }

    private fun ClassroomJoinFragment.join(code: String) {
        binding.content.input.setText(code)
        binding.content.joinButton.performClick()
    }

    /**
     * Returns the message only while the state view is visible, so a hidden leftover message never
     * counts as shown.
     */
    private fun ClassroomJoinFragment.errorShown(): String? =
        binding.state.message.text.toString().takeIf { binding.state.root.visibility == View.VISIBLE }

    /**
     * nextStartedActivity consumes the intent, so a later call returns the next one or null.
     */
    private fun DashboardActivity.classroomOpened(): Boolean =
        shadowOf(this).nextStartedActivity?.component?.className == ClassroomActivity::class.java.name

    @Test
    fun aMemberJoinsAnotherClassByCodeAndItOpens() {
        t.signInAdmin("anna-admin-token")
        val dashboard = dashboard()
        // The class joined here is not yet one of the administrator's, so the join succeeds; the
        // sheet closes once the class opens.
        dashboard.openJoinSheet().join("ENB1QZ")
        t.waitFor("classroom screen") { dashboard.classroomOpened() }
        t.waitFor("sheet closed") { dashboard.navHost().childFragmentManager.fragments.none { it is ClassroomJoinFragment } }
    }

    @Test
    fun wrongOrEmptyCodesShowTheAppsError() {
        t.signInAdmin("anna-admin-token")
        val sheet = dashboard().openJoinSheet()
        // A code made only of spaces counts as empty.
        sheet.join("  ")
        t.waitFor("empty code") { sheet.errorShown() == "Enter the code your teacher gave you." }
        sheet.join("NOPE42")
        t.waitFor("unknown code") { sheet.errorShown() == "There is no class with this code." }
        assertTrue(sheet.binding.state.title.text.startsWith("Something went wrong."))
        // DEA1XY gives the already-member message for this administrator.
        sheet.join("DEA1XY")
        t.waitFor("already member") { sheet.errorShown() == "You are already in this class." }
    }

    @Test
    fun aCodeWithItsInvitationTokenJoinsAtOnce() {
        t.signInAdmin("anna-admin-token")
        val dashboard = dashboard()
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav)
        t.waitFor("classroom tab") { tabs.menu.findItem(R.id.classroomFragment).isVisible }
        tabs.selectedItemId = R.id.classroomFragment
        val params = ClassroomJoinParams("ENB1QZ", "invite-en-b1")
        // Navigating straight to the join destination with params skips the typed code, and the
        // token lets it join at once.
        dashboard.navHost().navController.navigate(R.id.classroomJoinFragment, ClassroomJoinArgs(params).toBundle())
        t.waitFor("classroom screen") { dashboard.classroomOpened() }
    }
}
