/*
 * Runs the classroom screen end to end on ClassroomTesting's local backend. A user signs in, the
 * dashboard's classroom tab opens a class, and the test drives the resulting ClassroomActivity.
 * The first test walks the open tab's paging, a row tap that starts the lesson activity, and the
 * closed tab. The second joins a class first, so the toolbar shows the settings menu, then leaves
 * through the menu and its confirmation sheet. Every asynchronous step goes through t.waitFor,
 * which idles the main looper until its condition holds.
 */
package com.belriria.student.feature.classroom

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.fragment.classroomRepositoryOf
import com.belriria.student.R
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.model.classroom.AssignmentsType
import items.AssignmentListItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import navigation.LessonNavigator
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType

/** A class opened from the dashboard's classroom tab (J40): its assignment tabs (J41), settings menu (J43) and leaving (J44). */
@RunWith(RobolectricTestRunner::class)
class ClassroomActivityTest {
    /**
     * One ClassroomTesting per test instance, so each test starts its own server and stops it in
     * tearDown.
     */
    private val t = ClassroomTesting()
    @After
    fun tearDown() = t.close()

    /**
     * Switches the pager and waits for that page's fragment to resume. ViewPager2's
     * FragmentStateAdapter tags its fragments f plus the item id, which equals the position unless
     * getItemId is overridden.
     */
    private fun ClassroomActivity.tab(position: Int): AssignmentsFragment {
        findViewById<ViewPager2>(R.id.view_pager).currentItem = position
        t.waitFor("tab $position") { supportFragmentManager.findFragmentByTag("f$position")?.isResumed == true }
        return supportFragmentManager.findFragmentByTag("f$position") as AssignmentsFragment
    }

    /**
     * Titles of the assignment rows only, skipping header and footer items.
     */
    private fun AssignmentsFragment.assignments() =
        viewModel.listItems.value.filterIsInstance<AssignmentListItem.Assignment>().map { it.assignment.title }

    @Test
    fun tabsListOpenThenClosedAssignmentsPageByPageAndATapOpensTheLesson() {
        t.signInAdmin("anna-admin-token")
        val activity = t.openClassFromDashboard("German conversation")

        val open = activity.tab(0)
        // three open assignments: a page of two, then the rest once the list shows its end
        t.waitFor("first page") { open.assignments().size >= 2 }
        val rows = open.binding.recyclerView
        // Child 0 is the header row, so the first assignment is child 1, and a count above one
        // means it has been laid out.
        t.waitFor("rows") { rows.childCount > 1 }
        assertEquals("Ordering with Max", rows.getChildAt(1).findViewById<TextView>(R.id.item_title).text.toString())
        // Scrolling far past the end brings the last row into view, which is what loads the next
        // page.
        rows.scrollBy(0, 10_000)
        t.waitFor("second page") { open.assignments().size == 3 }
        assertEquals(AssignmentListItem.Header(AssignmentsType.OPEN), open.viewModel.listItems.value.first())
        // With the third assignment loaded there is no next page, so no footer remains.
        assertTrue(open.viewModel.listItems.value.none { it is AssignmentListItem.Footer })

        // a tap opens the assignment's lesson
        rows.scrollToPosition(1)
        t.waitFor("first row") { rows.findViewHolderForAdapterPosition(1) != null }
        // The tap starts the lesson activity, passing the assignment's lesson id and type as
        // LessonArguments.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val lesson = shadowOf(activity).nextStartedActivity
        assertEquals(LessonNavigator.LESSON_ACTIVITY, lesson.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(LessonArguments(1004, LessonType.CHAT_BOT), lesson.getParcelableExtra<LessonArguments>(LessonNavigator.EXTRA_LESSON_ARGUMENTS))

        val closed = activity.tab(1)
        // The closed tab loads its own page, which holds a single assignment.
        t.waitFor("closed") { closed.assignments() == listOf("Small talk") }
        // not a subscriber: no settings menu
        assertEquals(0, activity.findViewById<Toolbar>(R.id.toolbar).menu.size())
    }

    @Test
    fun settingsMenuLeavesTheClassOnlyOnceConfirmed() {
        t.signInFacebook("ben-facebook-id")
        // The Facebook user joins German A1 by code before the dashboard opens, so the class
        // appears in the tab and the membership flag is set.
        runBlocking { classroomRepositoryOf(t.app.component).joinClassroom("DEA1XY", null).first() }
        val activity = t.openClassFromDashboard("German A1")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.menu_classroom_settings) != null)

        // performIdentifierAction dispatches the item as if the user chose it, opening
        // ClassroomMenuFragment.
        toolbar.menu.performIdentifierAction(R.id.menu_classroom_settings, 0)
        t.waitFor("menu") { activity.supportFragmentManager.fragments.any { it is ClassroomMenuFragment && it.isResumed } }
        val menu = activity.supportFragmentManager.fragments.first { it is ClassroomMenuFragment } as ClassroomMenuFragment
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The menu holds one row, the leave entry.
        t.waitFor("menu rows") { list.childCount == 1 }
        list.getChildAt(0).performClick()

        t.waitFor("leave sheet") { activity.supportFragmentManager.fragments.any { it is ClassroomMenuLeaveFragment && it.isResumed } }
        val leave = activity.supportFragmentManager.fragments.first { it is ClassroomMenuLeaveFragment } as ClassroomMenuLeaveFragment
        // opening the sheet asks first
        t.waitFor("question") { leave.requireView().findViewById<TextView>(R.id.leave_message).text.startsWith("Leave this class") }
        // Showing the question does not leave the class; the user is still a member.
        assertTrue(t.users.run { runBlocking { getUser()!!.isClassroomMember } })

        leave.requireView().findViewById<View>(R.id.leave_confirm_button).performClick()
        // Confirming leaves the class and finishes the activity, after which the membership flag
        // is cleared.
        t.waitFor("left") { activity.isFinishing }
        assertFalse(runBlocking { t.users.getUser()!!.isClassroomMember })
    }
}
