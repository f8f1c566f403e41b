/*
 * Drives the lesson screen's toolbar menu end to end against the test backend, one test per lesson
 * kind. Each test signs in, starts a lesson through LessonTestSupport and opens the menu with
 * openMenu. Because the backend answers on its own threads, every check that depends on it goes
 * through await. The test keeps polling until the saved profile setting or the expected fragment
 * shows up, or the 20 second timeout throws.
 */
package com.belriria.student.feature.dashboard.learning.lesson

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.texts
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import com.belriria.student.model.core.LessonType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The lesson menu from the toolbar: its rows for the lesson's kind, its switch and the sheets it opens. */
@RunWith(RobolectricTestRunner::class)
class LessonMenuTest {
    /**
     * One backend serves every test in the class. It is started before the first test and stopped
     * after the last, so the tests share its state and the user's saved settings.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = LessonTestSupport.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Waits for the intro dialog before tapping the settings item, so the lesson has finished
     * opening before the menu is requested. The menu fragment only counts once its list shows at
     * least one row, because the rows fill in after the fragment itself appears.
     */
    private fun openMenu(activity: LessonActivity): DrariRiaFragment {
        await { find<LessonIntroDialogFragment>(activity.supportFragmentManager) }
        activity.getBinding().toolbar.menu.performIdentifierAction(R.id.overflowMenuItemSettings, 0)
        return await { find<DrariRiaFragment>(activity.supportFragmentManager)?.takeIf { menuRows(it).isNotEmpty() } }
    }

    /**
     * Gives the visible, non-blank texts of every row in order. The row index used by getChildAt
     * below matches positions in this list only while the list is unscrolled.
     */
    private fun menuRows(menu: DrariRiaFragment) = menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view).texts()

    /**
     * Fetches the profile again instead of reading a cached copy, so the value reflects what was
     * saved. It gives null when there is no profile, no settings or no such key, which keeps await
     * polling.
     */
    private fun savedSetting(key: String) = runBlocking { LessonTestSupport.users.refreshProfile().first()?.settings?.get(key) }

    @Test
    fun slowAudioSwitchOfAnAudioLessonIsSavedForTheUser() {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1001).get()
        val menu = openMenu(activity)
        assertEquals(listOf("Silent mode", "Slow audio", "Report a problem"), menuRows(menu))

        // Child 1 is the "Slow audio" row from the list asserted above.
        val slowAudio = menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view).getChildAt(1)
        slowAudio.performClick()
        // Passes only once the refreshed profile stores false under this key. Until then the value
        // is null or true, and await keeps polling.
        await { savedSetting("slow_audio_playback")?.takeIf { it == false } }
    }

    @Test
    fun chatbotLessonMenuOpensTheSpeedSheetAndTheGuide() {
        LessonTestSupport.signIn()
        // A chatbot lesson gets a longer menu than an audio lesson, so the row indices below refer
        // to this list.
        val activity = LessonTestSupport.startLesson(1002, LessonType.CHAT_BOT).get()
        val menu = openMenu(activity)
        assertEquals(
            listOf("Vocabulary practice", "Conversation speed", "Automatic help", "Silent mode", "Share", "Feedback", "Report a problem"),
            menuRows(menu),
        )

        menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view).getChildAt(1).performClick()
        // The speed sheet is only used once its list shows the "Slow" choice. Until then its rows
        // may not have been laid out.
        val speed = await { find<ConversationSpeedFragment>(activity.supportFragmentManager)?.takeIf { it.view?.texts()?.contains("Slow") == true } }
        speed.requireView().findViewById<RecyclerView>(R.id.talker_list).getChildAt(0).performClick()
        await { savedSetting("conversation_speed")?.takeIf { it == "SLOW" } }
        // takeIf turns false into null, so await keeps polling until no resumed speed sheet is
        // left.
        await { (find<ConversationSpeedFragment>(activity.supportFragmentManager) == null).takeIf { it } }
        // Continue saves the chosen speed and closes the sheet too.
        menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view).getChildAt(1).performClick()
        // The sheet is opened a second time and is only used once "Continue" shows. The first
        // child inside the action button container is the button that gets tapped.
        await { find<ConversationSpeedFragment>(activity.supportFragmentManager)?.takeIf { it.view?.texts()?.contains("Continue") == true } }
            .requireView().findViewById<View>(R.id.action_button).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        await { (find<ConversationSpeedFragment>(activity.supportFragmentManager) == null).takeIf { it } }

        menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler_view).getChildAt(5).performClick()
        // The guide sheet counts as loaded only when it shows exactly three texts.
        val guide = await { find<ConversationGuideFragment>(activity.supportFragmentManager)?.takeIf { it.view?.texts()?.size == 3 } }
        assertEquals(View.VISIBLE, guide.requireView().visibility)
    }
}
