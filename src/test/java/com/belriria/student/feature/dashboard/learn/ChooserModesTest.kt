/*
 * Runs the language and level choosers' view models and the placement test activity against
 * LearnTestApp's server, with an administrator signed in. Each chooser is built for one mode, and
 * its rows are read from items or listItems. Its navigation or actions flow is collected into a
 * list by an undispatched GlobalScope coroutine started before the clicks, so every emission is
 * recorded in order. The looper is paused, so settle() follows the steps whose results are read
 * next, and the server is stopped after each test.
 */
package com.belriria.student.feature.dashboard.learn

import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserAction
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserMode
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserViewModelImpl
import com.belriria.student.model.core.TargetLanguage
import com.belriria.student.model.user.LevelNameDetails
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import crash.CrashReporter
import navigation.LessonNavigator
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import placementtest.PlacementTestActivity
import items.CourseItem
import items.SeparatorItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import languagechooser.LanguageChooserNavigation
import languagechooser.LanguageChooserViewModelImpl
import levelchooser.LevelItem
import levelchooser.PlacementTestItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The choosers' modes: what each lists and where a pick leads. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = LearnTestApp::class)
class ChooserModesTest {
    /**
     * Getters rather than stored values, so each access reads the current application and its
     * component.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LearnTestApp
    private val learn get() = app.component.learn()

    /**
     * Every test starts signed in as the administrator; the trailing Unit makes the function
     * return Unit instead of the user.
     */
    @Before
    fun signIn() = runBlocking { learn.userRepository.fetchAdministrationToken("anna-admin-token").first(); Unit }

    @After
    fun stopServer() = app.server.stop()

    /**
     * setMode is applied and settle() is called before the view model is returned, so its items
     * are already filled.
     */
    private fun languageChooser(mode: LanguageChooserMode) =
        LanguageChooserViewModelImpl(object : CrashReporter {}, learn.userRepository, learn.courseRepository).also { it.setMode(mode); settle() }

    /**
     * Rows that are not CourseItem, such as the separator, show as a dash.
     */
    private fun labels(vm: LanguageChooserViewModelImpl) = vm.items.value.map { (it as? CourseItem)?.label ?: "-" }

    @Test
    fun languageChooserListsEachModesRowsAndLeadsFromTargetToSourceToCourseType() {
        val german = TargetLanguage("de", "German")
        val target = languageChooser(LanguageChooserMode.TargetLanguageMode)
        // German comes first, split from the other target languages by the separator at index 1.
        assertEquals(listOf("German", "-", "English", "Spanish"), labels(target))
        assertEquals(SeparatorItem, target.items.value[1])
        assertEquals(listOf("English", "Hungarian"), labels(languageChooser(LanguageChooserMode.SourceLanguageMode(german, false))))
        assertEquals(listOf("General", "Business"), labels(languageChooser(LanguageChooserMode.CourseTypeMode(german))))
        assertEquals(listOf("German for everyone", "Business German"), labels(languageChooser(LanguageChooserMode.CourseChooserMode(german))))

        val commands = mutableListOf<LanguageChooserNavigation>()
        // Unconfined with UNDISPATCHED starts collecting at once on this thread, so commands from
        // the following clicks are not missed; the coroutine is never cancelled.
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { target.navigation.collect { commands += it } }
        // Clicking German at index 0 closes the chooser, while Spanish at index 3 opens the source
        // language step with the flag true.
        target.onItemClicked(target.items.value[0])
        target.onItemClicked(target.items.value[3])
        val source = languageChooser(LanguageChooserMode.SourceLanguageMode(TargetLanguage("es", "Spanish"), true))
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { source.navigation.collect { commands += it } }
        // In the source step with the flag true, picking the first language leads to the course
        // type step for the same target language.
        source.onItemClicked(source.items.value[0])
        settle()
        assertEquals(listOf(
            LanguageChooserNavigation.Close,
            LanguageChooserNavigation.Open(LanguageChooserMode.SourceLanguageMode(TargetLanguage("es", "Spanish"), true)),
            LanguageChooserNavigation.Open(LanguageChooserMode.CourseTypeMode(TargetLanguage("es", "Spanish"))),
        ), commands)
    }

    /**
     * The actions collector starts before setup, so the ScrollToPosition emitted when the mode is
     * set is recorded first. observeMode and observePlacementTest run to completion before the
     * pair is returned.
     */
    private fun levelChooser(mode: LevelChooserMode): Pair<LevelChooserViewModelImpl, MutableList<LevelChooserAction>> {
        val vm = LevelChooserViewModelImpl(object : CrashReporter {}, learn.userRepository, learn.courseRepository)
        val actions = mutableListOf<LevelChooserAction>()
        GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { vm.actions.collect { actions += it } }
        vm.setup(mode)
        runBlocking { vm.observeMode(); vm.observePlacementTest() }
        return vm to actions
    }

    @Test
    fun levelChooserSelectsDetailsOrChangesTheLevelAndOffersThePlacementTestWhenChanging() {
        val (select, selectActions) = levelChooser(LevelChooserMode.SelectLevel(LevelNameDetails(2, "Elementary")))
        // Level 2 is the middle of three rows and starts out selected.
        assertEquals(listOf(false, true, false), select.listItems.value.map { (it as LevelItem).isSelected })
        // Picking row 2 gives level 3, Intermediate; after the scroll action the level is sent
        // back and the chooser dismissed.
        select.onItemClicked(select.listItems.value[2])
        assertEquals(listOf(LevelChooserAction.ScrollToPosition(1), LevelChooserAction.SendSelectedLevelNameDetailsAndDismiss(LevelNameDetails(3, "Intermediate"))), selectActions)

        // In change mode the last row is the placement test. Picking row 1 sends level 2 and
        // dismisses, and the placement row then starts the test for lesson 9000.
        val (change, changeActions) = levelChooser(LevelChooserMode.ChangeLevel(false))
        val placement = change.listItems.value.last() as PlacementTestItem
        change.onItemClicked(change.listItems.value[1])
        settle()
        change.onItemClicked(placement)
        assertEquals(LevelChooserAction.SendResultAndDismiss(2), changeActions[1])
        assertEquals(9000L, (changeActions[2] as LevelChooserAction.StartPlacementTest).arguments.lessonId)

        // With the flag true, the first action is a scroll to row 1, and picking row 0 sends level
        // 1 without dismissing.
        val (default, defaultActions) = levelChooser(LevelChooserMode.ChangeLevel(true))
        assertEquals(LevelChooserAction.ScrollToPosition(1), defaultActions[0])
        default.onItemClicked(default.listItems.value[0])
        settle()
        assertEquals(LevelChooserAction.SendResult(1), defaultActions[1])
    }

    @Test
    fun placementTestEvaluatesTheAnswersIntoTheLearnersLevel() {
        val intent = android.content.Intent(app, PlacementTestActivity::class.java)
            .putExtra(LessonNavigator.EXTRA_LESSON_ARGUMENTS, LessonArguments(9000, LessonType.ONBOARDING_LESSON))
        val activity = Robolectric.buildActivity(PlacementTestActivity::class.java, intent).setup().get()
        settle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The answers are the CheckBox children of the content root; its other children are
        // skipped.
        val answers = (0 until root.childCount).mapNotNull { root.getChildAt(it) as? CheckBox }
        assertEquals(4, answers.size)
        // Checking two of the four answers evaluates to level 2, Elementary. That level comes back
        // in the result intent and is stored as the current island's level.
        answers.take(2).forEach { it.isChecked = true }
        activity.findViewById<View>(R.id.placement_test_finish).performClick()
        settle()
        val result = shadowOf(activity).resultIntent
        @Suppress("DEPRECATION")
        assertEquals(LevelNameDetails(2, "Elementary"), result.getParcelableExtra<LevelNameDetails>(PlacementTestActivity.EXTRA_PLACEMENT_TEST_SUCCESS_LEVEL_NAME_DETAILS))
        assertEquals(2, runBlocking { learn.courseRepository.currentIsland() }.level.level)
    }
}
