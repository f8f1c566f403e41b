package com.belriria.student.feature.classroom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Joining a class (J42) from the classroom tab's class list, hosted in the classroom navigation graph. */
@RunWith(RobolectricTestRunner::class)
class ClassroomJoinTest {
    private val t = ClassroomTesting()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = t.close()

    private fun host(): NavHostFragment {
        val host = NavHostFragment.create(R.navigation.classroom_navigation)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    private fun NavHostFragment.joinSheet(): ClassroomJoinFragment {
        t.waitFor("join sheet") { childFragmentManager.fragments.any { it is ClassroomJoinFragment && it.isResumed } }
        return childFragmentManager.fragments.first { it is ClassroomJoinFragment } as ClassroomJoinFragment
    }

    private fun ClassroomJoinFragment.join(code: String) {
        binding.content.input.setText(code)
        binding.content.joinButton.performClick()
    }

    private fun ClassroomJoinFragment.errorShown(): String? =
        binding.state.message.text.toString().takeIf { binding.state.root.visibility == View.VISIBLE }

    @Test
    fun aLearnerJoinsByTypedCodeAndTheClassOpens() {
        t.signInTrial()
        val host = host()
        val list = host.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // a learner without classes sees only the join button
        t.waitFor("join button") { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.loading_button_action) != null }
        list.getChildAt(0).findViewById<View>(R.id.loading_button_action).performClick()

        host.joinSheet().join("ENB1QZ")
        t.waitFor("classroom screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ClassroomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(runBlocking { t.users.getUser()!!.isClassroomMember })
        t.waitFor("sheet closed") { host.childFragmentManager.fragments.none { it is ClassroomJoinFragment } }
    }

    @Test
    fun wrongOrEmptyCodesShowTheAppsError() {
        t.signInTrial()
        val host = host()
        host.navController.navigate(R.id.classroomJoinFragment)
        val sheet = host.joinSheet()

        sheet.join("  ")
        t.waitFor("empty code") { sheet.errorShown() == "Enter the code your teacher gave you." }
        sheet.join("NOPE42")
        t.waitFor("unknown code") { sheet.errorShown() == "There is no class with this code." }
        assertTrue(sheet.binding.state.title.text.startsWith("Something went wrong."))
        assertFalse(runBlocking { t.users.getUser()!!.isClassroomMember })
    }

    @Test
    fun anInvitationJoinsAtOnce() {
        t.signInTrial()
        val host = host()
        host.navController.navigate(R.id.classroomJoinFragment, bundleOf("classCode" to "DEA1XY", "invitationToken" to "invite-de-a1"))
        t.waitFor("classroom screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(runBlocking { t.users.getUser()!!.isClassroomMember })
    }
}
