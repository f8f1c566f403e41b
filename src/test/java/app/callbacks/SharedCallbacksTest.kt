/*
 * Exercises ResultDispatcher, MessageRunnable and ActionDispatcher on real screens under
 * Robolectric, against one BackendServer shared by the whole class. The lesson tests sign in,
 * start a lesson and wait for its intro dialog before touching a callback. The onboarding test
 * only needs an activity that has been set up.
 */
package app.callbacks

import android.view.View
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.model.core.LessonType
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The shared callbacks' branches the app reaches, run on the screens they serve. */
@RunWith(RobolectricTestRunner::class)
class SharedCallbacksTest {
    /**
     * One server serves every test: it starts before the first and stops after the last.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() { server = LessonTestSupport.startServer() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun lessonSettingsItemOpensTheMenuAndOtherItemsAreLeftUnhandled() {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1001).get()
        await { find<LessonIntroDialogFragment>(activity.supportFragmentManager) }
        val menu = activity.getBinding().toolbar.menu
        // An item with a freshly generated id is one the dispatcher does not handle, so
        // onMenuItemClick returns false for it.
        val other = menu.add(0, View.generateViewId(), 0, "other")
        assertFalse(ResultDispatcher(activity, 5).onMenuItemClick(other))
        // The settings item is consumed, and the menu fragment it opens is then awaited.
        assertTrue(ResultDispatcher(activity, 5).onMenuItemClick(menu.findItem(R.id.overflowMenuItemSettings)))
        await { find<DrariRiaFragment>(activity.supportFragmentManager) }
    }

    @Test
    fun chatbotScrollGoesToTheLastMessage() {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1002, LessonType.CHAT_BOT).get()
        val fm = activity.supportFragmentManager
        // Pressing the intro dialog's action button leaves the intro so the chatbot fragment can
        // load.
        await { find<LessonIntroDialogFragment>(fm) }.dialog!!.findViewById<View>(R.id.action_button).performClick()
        // Waits until the message list holds at least one item, so there is a last message to
        // scroll to.
        val chat = await { find<ChatbotFragment>(fm)?.takeIf { (it.binding.messageRecyclerView.adapter?.itemCount ?: 0) > 0 } }
        val list = chat.binding.messageRecyclerView
        // Run directly rather than posted; the smooth scroll it starts is still in progress when
        // asserted.
        MessageRunnable(11, list, chat).run()
        assertTrue(list.layoutManager!!.isSmoothScrolling)
    }

    @Test
    fun splashGateFollowsTheOnboardingSplashVisibility() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // For an onboarding activity just set up, the gate returns false, so the splash screen is
        // not held.
        assertFalse(ActionDispatcher(activity, 0).shouldKeepOnScreen())
    }
}
