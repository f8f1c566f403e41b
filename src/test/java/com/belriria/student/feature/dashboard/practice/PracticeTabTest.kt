/*
 * Tests the Practice tab when it is reached through the dashboard's bottom navigation instead of
 * shown on its own. It covers the expression categories, a flash card review with its summary and
 * progress screens, and the favourites list. It also covers the grammar page's level choice and
 * how the page passes an overlay request up to the dashboard. Activities the app starts are only
 * recorded by Robolectric, so the tests pull their intents from the shadow and build each one by
 * hand. Fragments that depend on the backend are reached with LessonTestSupport.await.
 */
package com.belriria.student.feature.dashboard.practice

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity
import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the dashboard's Practice tab: expressions reviewed as flash cards (a like shows in the favourites), a practice lesson opened. */
@RunWith(RobolectricTestRunner::class)
class PracticeTabTest {
    private val host = PracticeHost()

    @After
    fun stop() = host.close()

    private fun practice(): PracticeFragment {
        // The dashboard is built with DashboardArgs extras. The Practice tab is then selected
        // through the bottom navigation view, the same way a tap would switch to it.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(host.app, DashboardActivity::class.java).putExtras(dashboard.DashboardArgs().toBundle())).setup().get()
        host.idle()
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.practiceFragment
        host.idle()
        return LessonTestSupport.await { LessonTestSupport.find<PracticeFragment>(dashboard.supportFragmentManager) }
    }

    private fun RecyclerView.rows(): List<View> {
        // A zero measure spec is UNSPECIFIED. Laying out 1080 by 20000 px makes the RecyclerView
        // bind enough rows to hold every row these lists show, so none is missing from the
        // children.
        measure(0, 0); layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException when no row's title matches.
     */
    private fun RecyclerView.row(title: String) = rows().first { it.findViewById<TextView>(R.id.row_title)?.text == title }

    @Test
    fun expressionsAreReviewedAsFlashCardsAndTheLikedOneIsAFavourite() {
        val practice = practice()
        val tabs = practice.binding.tabLayout
        assertEquals(listOf("Expressions", "Grammar", "Conversation"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val page = LessonTestSupport.await { LessonTestSupport.find<PracticeExpressionsFragment>(practice.childFragmentManager) }
        val categories = page.requireView().findViewById<RecyclerView>(R.id.expression_categories)
        // The categories load from the backend, so the list is polled until exactly five rows are
        // laid out.
        LessonTestSupport.await { categories.rows().size.takeIf { it == 5 } }
        categories.row("Food").findViewById<View>(R.id.row_action).performClick()
        host.idle()

        // The Food row's action starts LessonActivity for a flash card review. Its intent is taken
        // from the application's shadow because the row started it through the application.
        val lesson = Robolectric.buildActivity(LessonActivity::class.java, shadowOf(host.app).nextStartedActivity).setup().get()
        val pager = LessonTestSupport.await { LessonTestSupport.find<FlashCardsPagerFragment>(lesson.supportFragmentManager) }
        val first = LessonTestSupport.await { LessonTestSupport.find<FlashCardFragment>(pager.childFragmentManager) }
        assertEquals("Die Speisekarte, bitte", first.binding.expressionText.text.toString())
        first.binding.btnLike.performClick()
        host.idle()
        // Liking the first card advances the pager from item 0 to 1.
        assertEquals(1, pager.binding.pager.currentItem)
        // Past the last card the review ends with its summary.
        repeat(3) { pager.binding.btnNext.performClick(); host.idle() }
        LessonTestSupport.await { LessonTestSupport.find<LessonResultSummaryFragment>(lesson.supportFragmentManager) }
        // then, on back, the review's progression, which the practice area keeps
        lesson.onBackPressedDispatcher.onBackPressed()
        // The check passes only when the progress screen's text starts with the review label.
        LessonTestSupport.await { LessonTestSupport.find<UserProgressSummaryFragment>(lesson.supportFragmentManager)
            ?.view?.findViewById<TextView>(R.id.progress_text)?.text?.toString()?.takeIf { it.startsWith("Expression review: ") } }

        categories.row("Favourites").performClick()
        host.idle()
        // The Favourites row starts the list activity from the page's activity, so its intent is
        // read from that activity's shadow.
        val listActivity = Robolectric.buildActivity(ExpressionListActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        host.idle()
        val nav = listActivity.supportFragmentManager.findFragmentById(R.id.expression_list_container) as NavHostFragment
        val list = nav.childFragmentManager.primaryNavigationFragment as ExpressionListFragment
        // The list now holds only the expression liked above, shown with the star prefix.
        assertEquals(listOf("★ Die Speisekarte, bitte"), list.binding.expressionItems.rows().map { it.findViewById<TextView>(R.id.row_title).text.toString() })
    }

    @Test
    fun grammarPageFollowsTheChosenLevelAndOpensALesson() {
        val practice = practice()
        // Jumps to page 1 without smooth scrolling.
        practice.binding.viewPager.setCurrentItem(1, false)
        host.idle()
        val grammar = LessonTestSupport.await {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // this keeps only the lessons fragment at position 1. Another PracticeLessonsFragment
            // may also be resumed for a different page.
            LessonTestSupport.find<PracticeLessonsFragment>(practice.childFragmentManager)?.takeIf { practice.childFragmentManager.findFragmentByTag("f1") === it }
        }
        // Sends the level choice A2 as a fragment result on the dashboard's manager, the way a
        // level picker would. The grammar page then lists that level's lessons.
        practice.parentFragmentManager.setFragmentResult("selected_level_name_details_request_key",
            android.os.Bundle().apply { putParcelable("selected_level_name_details_bundle_key", com.belriria.student.model.user.LevelNameDetails(2, "A2")) })
        host.idle()
        val perfect = grammar.binding.lessonsRecycler.row("Perfect tense")
        perfect.performClick()
        val intent = shadowOf(host.app).nextStartedActivity
        // Tapping a lesson starts LessonActivity through the application.
        assertEquals(LessonActivity::class.java.name, intent.component!!.className)

        // an overlay request of a page goes up to the dashboard under the same key
        var overlay: Boolean? = null
        // The listener sits on the manager above PracticeFragment. The result is set on
        // PracticeFragment's child manager, so the assertion holds only if PracticeFragment relays
        // it upward under the same key.
        practice.parentFragmentManager.setFragmentResultListener("CAN_SHOW_OVERLAY_REQUEST_KEY", practice.requireActivity()) { _, b -> overlay = b.getBoolean("CAN_SHOW_OVERLAY_BUNDLE_KEY") }
        practice.childFragmentManager.setFragmentResult("CAN_SHOW_OVERLAY_REQUEST_KEY", android.os.Bundle().apply { putBoolean("CAN_SHOW_OVERLAY_BUNDLE_KEY", true) })
        host.idle()
        assertEquals(true, overlay)
    }
}
