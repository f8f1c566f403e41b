/*
 * Tests the practice pages when each is shown on its own in a PracticeHost activity, without the
 * dashboard. It covers the expressions page and the list it opens, and the lessons page and the
 * lesson it starts. It also covers the expression list view model's paging, and how liking an
 * expression feeds the favourites list. Lists are read either from laid-out RecyclerView rows with
 * titles or straight from the view model's first emission of expressionItems. Backend effects are
 * waited for with host.idle().
 */
package com.belriria.student.feature.dashboard.practice

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.expression.ExpressionItemFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity
import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.model.core.LessonType
import com.belriria.student.model.user.LevelNameDetails
import androidx.navigation.fragment.NavHostFragment
import lessons.PracticeLessonsArgsBuilder
import com.belriria.student.model.learning.expression.Expression
import expressionitem.ExpressionItemFragmentArgs
import expressionlist.ExpressionList
import expressions.ExpressionItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import expressions.ExpressionListViewModelImpl
import user.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    private val host = PracticeHost()

    @After
    fun stop() = host.close()

    /**
     * Same layout trick as in the tab test. Rows without a row_title view are skipped, so the
     * result can be shorter than childCount.
     */
    private fun RecyclerView.titles(): List<String> {
        measure(0, 0); layout(0, 0, 1080, 20000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.row_title)?.text?.toString() }
    }

    private fun RecyclerView.click(title: String) {
        // Called only for its layout pass, so the children exist before they are searched.
        titles()
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.row_title)?.text == title }.performClick()
        host.idle()
    }

    @Test
    fun expressionsPageOpensAListWhoseExpressionCanBeLiked() {
        val page = host.show(PracticeExpressionsFragment())
        val categories = page.requireView().findViewById<RecyclerView>(R.id.expression_categories)
        assertEquals(listOf("Favourites", "Expressions you use", "Expressions you know", "Travel", "Food"), categories.titles())
        categories.click("Travel")
        // The category tap starts ExpressionListActivity from the page's activity, which is where
        // the intent is read from.
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(ExpressionListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ExpressionListActivity::class.java, intent).setup().get()
        host.idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.expression_list_container) as NavHostFragment
        // The list is the NavHostFragment's primary navigation fragment, which is the destination
        // currently shown.
        val list = nav.childFragmentManager.primaryNavigationFragment as ExpressionListFragment
        // the list opens at its top
        assertEquals(0, (list.binding.expressionItems.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals("Wo ist der Bahnhof?", list.binding.expressionItems.titles().first())
        // a user without Pro sees the learning-timer banner
        assertEquals(android.view.View.VISIBLE, list.binding.timerLayout.root.visibility)
        // Tapping a row navigates inside the same NavHostFragment, so the primary navigation
        // fragment becomes the item screen.
        list.binding.expressionItems.click("Wo ist der Bahnhof?")

        val item = nav.childFragmentManager.primaryNavigationFragment as ExpressionItemFragment
        item.requireView().findViewById<android.view.View>(R.id.btn_like).performClick()
        host.idle()
        // Going back returns to the list. A new lookup is needed because the list fragment now
        // shown can be a different instance from the one read earlier.
        nav.navController.popBackStack()
        host.idle()
        val shown = nav.childFragmentManager.primaryNavigationFragment as ExpressionListFragment
        assertEquals("★ Wo ist der Bahnhof?", shown.binding.expressionItems.titles().first())
    }

    @Test
    fun lessonsPageListsTheLevelsLessonsAndOpensOne() {
        val page = host.show(PracticeLessonsFragment().apply { arguments = PracticeLessonsArgsBuilder(PracticeLessonsType.CONVERSATION).build() })
        assertEquals(listOf("At the café"), page.binding.lessonsRecycler.titles())
        page.binding.lessonsRecycler.click("At the café")
        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        // The lesson's id and type reach LessonActivity as a parcelable under "lessonArguments".
        assertEquals(LessonArguments(4001, LessonType.CHAT_BOT), intent.getParcelableExtra<LessonArguments>("lessonArguments"))
    }

    private fun openList(list: ExpressionList): ExpressionListFragment {
        val intent = ExpressionListActivity.intent(host.app, list)
        val activity = Robolectric.buildActivity(ExpressionListActivity::class.java, intent).setup().get()
        host.idle()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.expression_list_container) as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment as ExpressionListFragment
    }

    /**
     * Reads the view model's first emission and keeps only the Row items, dropping any other kinds
     * of ExpressionItem.
     */
    private fun ExpressionListFragment.rows() = runBlocking { viewModel.expressionItems().first() }.filterIsInstance<ExpressionItem.Row>()

    @Test
    fun expressionListLoadsTheNextPageNearItsEndOrWhileItDoesNotFillTheScreen() {
        val users = host.app.component.sessionManager as UserRepository
        val vm = ExpressionListViewModelImpl(object : crash.CrashReporter {}, users, host.app.component.practiceRepository())
        // Gives the expression ids of the Row items in the current emission, in order.
        fun ids() = runBlocking { vm.expressionItems().first() }.filterIsInstance<ExpressionItem.Row>().map { it.expression.id }
        vm.setExpressionList(ExpressionList("Travel", ExpressionList.Kind.TAG, 1))
        host.idle()
        vm.setScrollable(true)
        vm.onItemsLaidOut()
        // With the list marked scrollable and laid out, visible position 4 leaves the first ten
        // ids, 101 to 110.
        vm.updateVisiblePosition(4)
        host.idle()
        assertEquals((101L..110L).toList(), ids())
        // Moving to position 5 loads more, so the ids run from 101 to 112: twelve rows.
        vm.updateVisiblePosition(5)
        host.idle()
        assertEquals((101L..112L).toList(), ids())

        val food = ExpressionListViewModelImpl(object : crash.CrashReporter {}, users, host.app.component.practiceRepository())
        food.setExpressionList(ExpressionList("Food", ExpressionList.Kind.TAG, 2))
        host.idle()
        // A list that is not scrollable does not fill the screen, so laying it out alone loads
        // more. size counts every item of the emission, not only the Row items.
        food.setScrollable(false)
        food.onItemsLaidOut()
        host.idle()
        assertEquals(4, runBlocking { food.expressionItems().first() }.size)
    }

    @Test
    fun likeTogglesTheFavouriteAndTheLevelChoiceReloadsLessons() {
        val favourites = openList(ExpressionList("", ExpressionList.Kind.FAVOURITE))
        // The favourites list starts empty for the new user.
        assertEquals(0, favourites.rows().size)
        val item = host.show(ExpressionItemFragment().apply { arguments = ExpressionItemFragmentArgs(Expression(201)).toBundle() })
        item.viewModel.onLikeClicked()
        host.idle()
        // The like goes through the item's view model, and the backend answer sets isFavourite on
        // the expression that view model holds.
        assertEquals(true, item.viewModel.expression.get()!!.isFavourite)
        // Calling onStop and then onStart on the favourites list makes it load again, so 201 shows
        // up without reopening the activity.
        favourites.onStop(); favourites.onStart()
        host.idle()
        assertEquals(listOf(201L), favourites.rows().map { it.expression.id })
        item.viewModel.onLikeClicked()
        host.idle()
        // A second like takes the favourite off again.
        assertEquals(false, item.viewModel.expression.get()!!.isFavourite)

        val page = host.show(PracticeLessonsFragment().apply { arguments = PracticeLessonsArgsBuilder(PracticeLessonsType.GRAMMAR).build() })
        // Before a level is chosen, the grammar page lists these two lessons.
        assertEquals(listOf("Articles", "Present tense"), page.binding.lessonsRecycler.titles())
        // Choosing level A2 reloads the list, which then holds only that level's lesson.
        page.viewModel.selectLevelNameDetails(LevelNameDetails(2, "A2"))
        host.idle()
        assertEquals(listOf("Perfect tense"), page.binding.lessonsRecycler.titles())
    }
}
