/*
 * Follows lesson 1001 through its activity, with a backend server shared by the class. The flow
 * runs through the intro dialog, the content step inside LessonItemContainerFragment, the result
 * summary, the user's progress and finally the activity's result. One test goes forward and then
 * backs out, expecting RESULT_OK carrying the learning experience name. The other presses back
 * mid-lesson, where a ChoiceFragment asks whether to leave. Each screen is reached by awaiting its
 * fragment in the activity's fragment manager.
 */
package com.belriria.student.feature.dashboard.learning.lesson

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belriria.student.R
import com.belriria.student.feature.choice_dialog.ChoiceFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.texts
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonContentFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** A lesson from its start: intro, its steps in order, the result summary, the user's progress and the result for the caller. */
@RunWith(RobolectricTestRunner::class)
class LessonFlowTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = LessonTestSupport.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun introThenContentThenSummaryThenProgressAndTheLearningExperienceGoesBack() {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1001).get()
        val fm = activity.supportFragmentManager

        val intro = await { find<LessonIntroDialogFragment>(fm) }
        // The intro is a dialog, so its texts are read from the dialog window's decor view rather
        // than the activity's.
        val introTexts = intro.dialog!!.window!!.decorView.texts()
        assertTrue(introTexts.containsAll(listOf("Greetings", "How people say hello.")))
        intro.dialog!!.findViewById<View>(R.id.action_button).performClick()

        // Waits until the content fragment's view shows its first line of dialogue.
        val content = await { find<LessonContentFragment>(fm)?.takeIf { it.view?.texts()?.contains("Mia: Hallo! Wie geht's?") == true } }
        assertTrue(find<LessonItemContainerFragment>(fm) != null)
        // The toolbar is visible while the steps run and gone on the summary.
        assertEquals(View.VISIBLE, activity.getBinding().toolbar.visibility)
        val continueButton = content.requireView().findViewById<View>(R.id.content_continue_button)
        // getGlobalVisibleRect returns true only if some part of the button is visible on screen.
        assertTrue(continueButton.getGlobalVisibleRect(android.graphics.Rect()))
        continueButton.performClick()

        await { find<LessonResultSummaryFragment>(fm) }
        assertEquals(View.GONE, activity.getBinding().toolbar.visibility)

        // Back from the summary opens the user's progress; back from there finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        await { find<UserProgressSummaryFragment>(fm)?.view?.texts()?.takeIf { it == listOf("Greetings: words: 100%") } }

        activity.onBackPressedDispatcher.onBackPressed()
        await { activity.isFinishing.takeIf { it } }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result carries the lesson's learning experience under the LEARNING_EXPERIENCE extra.
        assertEquals("Greeting people", result.resultIntent.getStringExtra(LessonActivity.LEARNING_EXPERIENCE))
    }

    @Test
    fun backDuringTheLessonAsksFirstStayingGoesOnLeavingEnds() {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1001).get()
        val fm = activity.supportFragmentManager
        await { find<LessonIntroDialogFragment>(fm) }.dialog!!.findViewById<View>(R.id.action_button).performClick()
        await { find<LessonContentFragment>(fm) }
        // The primary button stays in the lesson and the secondary one leaves. Staying comes first
        // so the second round can still press back in the same activity.
        for (button in listOf(R.id.choice_primary_button, R.id.choice_secondary_button)) {
            activity.onBackPressedDispatcher.onBackPressed()
            val choice = await { find<ChoiceFragment>(fm)?.dialog }
            assertEquals("Leave the lesson?", choice.findViewById<TextView>(R.id.choice_title).text.toString())
            choice.findViewById<View>(button).performClick()
            // Waits for the dialog to close before checking the outcome.
            await { (find<ChoiceFragment>(fm) == null).takeIf { it } }
            // The await ends when the activity is finishing or the content is back. True means it
            // left, which must happen only for the secondary button.
            assertEquals(button == R.id.choice_secondary_button, await { activity.isFinishing.takeIf { it || find<LessonContentFragment>(fm) != null } })
        }
        // Leaving through the dialog ends with RESULT_CANCELED as the result code.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
