/*
 * Runs one chatbot lesson end to end on a phone-sized Robolectric screen. A backend server is
 * shared by the whole class, started in @BeforeClass and stopped in @AfterClass. The test signs
 * in, starts lesson 1002 as a chat bot lesson and dismisses the intro. From then on it works with
 * ChatbotFragment through its views and its view model's flows: messages, buttonState, goals and
 * helpItems. Touches are sent as raw MotionEvents because the send button reacts to press and
 * release separately, and await polls until each asynchronous state appears. The step ends on
 * LessonResultSummaryFragment, after which the activity's state is saved.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.BotTextMessage
import app.chatbot.ReachedGoalItem
import app.chatbot.UserMessageItem
import app.ui.textinput.SendButtonState
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.texts
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import com.belriria.student.model.core.LessonType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import java.time.Duration

/** A chatbot lesson from its start: a typed reply, an empty one refused, the microphone asked for, a spoken one, a help suggestion, the goals reached and the step's end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, on which the message list has room
class ChatbotLessonTest {
    companion object {
        /**
         * Shared by the test in this class; lateinit because the static start method sets it.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = LessonTestSupport.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun touch(view: View, action: Int) {
        // One timestamp serves as both the down time and the event time. The touch lands at (1,1),
        // inside the view.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    /** Lets the app's clock run, so the list's smooth scroll to the newest row moves. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * A full tap is a down followed by an up on the same view.
     */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { touch(view, it) }

    @Test
    fun conversationWithTypedRepliesAndHelpReachesTheGoalsAndEndsTheStep() {
        LessonTestSupport.signIn()
        val controller = LessonTestSupport.startLesson(1002, LessonType.CHAT_BOT)
        val activity = controller.get()
        val fm = activity.supportFragmentManager
        await { find<LessonIntroDialogFragment>(fm) }.dialog!!.findViewById<View>(R.id.action_button).performClick()

        // Waits until the fragment has a view and the bot's opening question is among the
        // messages, so the lookups below find the input and the button.
        val chat = await { find<ChatbotFragment>(fm)?.takeIf { f -> f.view != null && f.viewModel.messages.value.any { it is BotTextMessage && it.text == "What would you like?" } } }
        val input = chat.requireView().findViewById<EditText>(R.id.text_input)
        // record_button doubles as the send button; what it does follows buttonState.
        val send = chat.requireView().findViewById<View>(R.id.record_button)
        val messages = chat.viewModel.messages

        // The bot's language brings its special characters; a tap types one.
        val characters = chat.requireView().findViewById<RecyclerView>(R.id.special_characters)
        // Waits until the first special-character row is bound. Tapping it inserts ä into the
        // input.
        await { characters.getChildAt(0) }.performClick()
        assertEquals("ä", input.text.toString())

        input.setText("Hello")
        // Typing text switches the button to SEND, and a tap sends only after that switch.
        await { chat.viewModel.buttonState.value.takeIf { it == SendButtonState.SEND } }
        tap(send)
        // The backend answers Hello with a retry prompt. The input is then cleared, and the single
        // user message is marked not correct.
        await { messages.value.filterIsInstance<BotTextMessage>().firstOrNull { it.text == "Sorry, I did not get that. What would you like?" } }
        assertEquals("", input.text.toString())
        assertFalse((messages.value.filterIsInstance<UserMessageItem>().single()).isCorrect)

        // An empty reply is refused.
        val count = messages.value.size
        (chat.viewModel as ChatbotViewModelImpl).sendText("  ")
        assertEquals(count, messages.value.size)

        // Without the microphone permission a press shows the microphone-permission screen, whose button opens the app's settings.
        touch(send, MotionEvent.ACTION_DOWN)
        await { find<MicrophonePermissionFragment>(fm)?.dialog }.findViewById<View>(R.id.microphone_permission_settings).performClick()
        // The settings button starts an intent with the app-details settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, await { shadowOf(activity).nextStartedActivity }.action)
        assertEquals(SendButtonState.SR_IDLE, chat.viewModel.buttonState.value)
        // The press is released before the permission is granted, so the next press starts fresh.
        touch(send, MotionEvent.ACTION_UP)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // With no text the button records: the stand-in recognizer hears the reply the help suggests.
        touch(send, MotionEvent.ACTION_DOWN)
        // With the permission granted, a press moves the button to SR_STARTED. The release ends
        // recognition, the heard text fills the input, and the button then becomes SEND.
        await { chat.viewModel.buttonState.value.takeIf { it == SendButtonState.SR_STARTED } }
        touch(send, MotionEvent.ACTION_UP)
        await { input.text.toString().takeIf { it == "A coffee please" } }
        await { chat.viewModel.buttonState.value.takeIf { it == SendButtonState.SEND } }
        tap(send)
        // The reply is checked in the list the screen shows (its rows may still be animating in).
        await { messages.value.filterIsInstance<BotTextMessage>().firstOrNull { it.text == "One coffee, coming right up!" } }
        // The right reply reaches the first of three goals. This gives one ReachedGoalItem, and
        // only the first goal flag is set.
        assertEquals(listOf("Order a coffee"), messages.value.filterIsInstance<ReachedGoalItem>().map { it.reachedGoalDescription })
        assertEquals(listOf(true, false, false), chat.viewModel.goals.value.map { it.isReached })
        // The goal counter row is read from the rendered list. frames runs between polls so the
        // row can scroll in.
        assertEquals("1/${chat.viewModel.goals.value.size} goals reached", await { frames(); chat.binding.messageRecyclerView.texts().firstOrNull { it.endsWith("goals reached") } })
        // The right answer gets its mark once it has faded in.
        await { frames(); chat.binding.messageRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<View?>(R.id.correct_answer_indicator) } }
            .firstOrNull { it != null && it.isShown && it.alpha == 1f && it.height > 0 } }

        val help = chat.requireView().findViewById<RecyclerView>(R.id.help_recycler_view)
        // The help button opens the help panel over the input.
        chat.requireView().findViewById<View>(R.id.help_button).performClick()
        val panel = chat.binding.helpContainer
        // On each poll the panel is drawn onto an off-screen 100 by 100 bitmap. The wait ends once
        // the help list is fully opaque.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888))
        await { panel.draw(canvas); help.alpha.takeIf { it == 1f } }
        // Finds the help row whose only text is The bill please; tapping it sends that suggestion.
        val suggestion = await { (0 until help.childCount).map { help.getChildAt(it) }.firstOrNull { it.texts() == listOf("The bill please") } }
        suggestion.performClick()
        // The list follows each reply: the bot's answer and the newest goal row come into view.
        val list = chat.binding.messageRecyclerView
        // Waits for a row that starts with 2/3 goals reached and whose bottom lies within the
        // list's height, that is, one scrolled fully into view.
        await { frames(); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.texts().firstOrNull() == "2/3 goals reached" && it.bottom <= list.height } }
        // Only the last goal's suggestion is left.
        assertEquals(listOf("A croissant please"), chat.viewModel.helpItems.value.map { (it as HelpItem.Suggestion).text })
        await { frames(); (0 until help.childCount).map { help.getChildAt(it) }.firstOrNull { it.texts() == listOf("A croissant please") } }.performClick()

        // The third goal ends the chat step, and the lesson moves on to its result summary.
        await { find<LessonResultSummaryFragment>(fm) }
        assertEquals(listOf("Order a coffee", "Ask for the bill", "Order a croissant"), messages.value.filterIsInstance<ReachedGoalItem>().map { it.reachedGoalDescription })
        assertTrue(chat.viewModel.goals.value.all { it.isReached })
        assertTrue(messages.value.filterIsInstance<UserMessageItem>().last().isCorrect)
        // Leaving the app on the summary saves the chat's state too, though its view is gone.
        controller.pause().stop().saveInstanceState(android.os.Bundle())
    }
}
