/*
 * Drives the dashboard's Learn tab in Robolectric. Before each test an administration token is
 * fetched and DashboardActivity is built with default DashboardArgs and settled; after each test
 * the app's backend server is stopped. The helpers read the TextView rows of the RecyclerView in
 * whichever fragment is on top of the nav host, so the same helpers work on the Learn list and on
 * the chooser sheets. The tests cover the island rows and the lesson launch, switching the
 * language through chooser screens, and switching the level.
 */
package com.belriria.student.feature.dashboard.learn

import android.content.Intent
import android.widget.TextView
import dashboard.DashboardArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.belriria.student.R
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.LessonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.Config

/** The dashboard's Learn tab for a signed-in user: islands from the stand-in, a lesson tap, the language and level choosers. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = LearnTestApp::class)
class LearnTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as LearnTestApp
    private lateinit var host: DashboardActivity

    @Before
    fun signInAndOpen() {
        // The token is fetched before the activity is built so the dashboard opens signed in.
        runBlocking { app.component.learn().userRepository.fetchAdministrationToken("anna-admin-token").first() }
        host = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtras(DashboardArgs().toBundle())).setup().get()
        settle()
    }

    /**
     * The nav host inside the activity's containerView. Its child fragment manager holds the Learn
     * tab and the chooser screens.
     */
    private val navHost get() = host.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment

    @After
    fun stopServer() = app.server.stop()

    /** The rows of the list of the screen on top (the Learn tab or a chooser sheet). */
    private fun rows(): List<TextView> {
        // The last fragment added is the one on top, so once a chooser sheet is open the rows come
        // from it.
        val list = navHost.childFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is measured with unspecified specs and laid out by hand in a 1080 by 20000
        // pixel box. The box is tall enough for every row to be bound as a child view.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        // Children that are not TextViews are skipped, so only text rows count.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it) as? TextView }
    }

    private fun texts() = rows().map { it.text.toString() }

    private fun tapRow(text: String) {
        // Throws NoSuchElementException when no row has exactly this text. settle lets the
        // resulting navigation and requests finish.
        rows().first { it.text.toString() == text }.performClick()
        settle()
    }

    @Test
    fun showsTheIslandsOfTheCourseLevelAndTapOpensTheLesson() {
        assertEquals(listOf("Greetings (current)", "Greetings: words", "Greetings: conversation", "At the cafe", "At the cafe: words", "At the cafe: conversation"), texts())
        assertEquals("Level 1: Beginner", host.findViewById<TextView>(R.id.user_level_label).text.toString())
        // Tapping a lesson row starts the activity named by LessonNavigator.LESSON_ACTIVITY, read
        // from the shadow application's started intents.
        tapRow("Greetings: conversation")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LessonNavigator.LESSON_ACTIVITY, started.component!!.className)
    }

    @Test
    fun changingTheLanguageShowsTheNewCourse() {
        // The current_stars view shows the course language and opens the language chooser when
        // clicked.
        assertEquals("German", host.findViewById<TextView>(R.id.current_stars).text.toString())
        host.findViewById<TextView>(R.id.current_stars).performClick()
        settle()
        assertTrue(navHost.childFragmentManager.fragments.last() is LanguageChooserFragment)
        // Three chooser screens are answered in turn. The Learn list shows the new course only
        // after the last one.
        tapRow("Spanish")
        tapRow("English")
        tapRow("General")
        assertEquals("Hola (current)", texts().first())
        assertEquals("Spanish", host.findViewById<TextView>(R.id.current_stars).text.toString())
        // The streak_label view opens a list of courses for the chosen language, here a single
        // row.
        host.findViewById<TextView>(R.id.streak_label).performClick()
        settle()
        assertEquals(listOf("Spanish for everyone"), texts())
    }

    @Test
    fun choosingALevelShowsItsIslands() {
        // Clicking the level label opens LevelChooserFragment. Picking level 3 changes both the
        // label and the island list.
        host.findViewById<TextView>(R.id.user_level_label).performClick()
        settle()
        assertTrue(navHost.childFragmentManager.fragments.last() is LevelChooserFragment)
        tapRow("Level 3: Intermediate")
        assertEquals("Opinions (current)", texts().first())
        assertEquals("Level 3: Intermediate", host.findViewById<TextView>(R.id.user_level_label).text.toString())
    }
}
