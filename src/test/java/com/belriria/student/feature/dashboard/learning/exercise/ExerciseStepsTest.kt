/*
 * Walks lesson 1003 through its three exercise steps: a fill-the-gap sentence, a video card
 * chooser and a picture question. Each test loops over a right and a wrong answer, restarting the
 * lesson for each. A backend server shared by the class serves the lesson and checks the answers.
 * The helpers sign in, skip the intro and content screens, and wait for a step fragment with a
 * view. They then tap an answer card, wait for the card states to show a verdict, and read and
 * press the step container's action button. The last test follows the lesson to its summary and
 * checks the progression.
 */
package com.belriria.student.feature.dashboard.learning.exercise

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.elviren.CardState
import app.exercise.fillgap.GapTextBuilder
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.exercise.common.BaseExerciseFragment
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.youTubePlayerView
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.texts
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonContentFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer
import java.time.Duration

/** Each exercise step of lesson 1003, answered right and wrong: the backend's check shows, then its action button goes on. */
@RunWith(RobolectricTestRunner::class)
class ExerciseStepsTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = LessonTestSupport.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /** Lesson 1003 past its intro and content, on its fill-the-gap step. */
    private fun startLesson(): LessonActivity {
        LessonTestSupport.signIn()
        val activity = LessonTestSupport.startLesson(1003).get()
        val fm = activity.supportFragmentManager
        val intro = await { find<LessonIntroDialogFragment>(fm) }
        intro.dialog!!.findViewById<View>(R.id.action_button).performClick()
        await { find<LessonContentFragment>(fm)?.view?.findViewById<View>(R.id.content_continue_button) }.performClick()
        return activity
    }

    /**
     * Waits for a fragment of type T in the activity's fragment manager that already has a view,
     * so its binding and views can be used.
     */
    private inline fun <reified T : Fragment> LessonActivity.step(): T = await { find<T>(supportFragmentManager)?.takeIf { it.view != null } }

    /** Taps the card showing [text] and waits for the backend's check; returns the cards' states. */
    private fun BaseExerciseFragment<*>.answer(text: String): List<CardState> {
        // The answers are read from the list's current children, each a TextView showing one
        // option.
        val list = requireView().findViewById<RecyclerView>(R.id.answers_recycler_view)
        // Compares the card's CharSequence text with the String. The wait goes on until that card
        // is bound.
        await { (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.text == text } }.performClick()
        // Each step fragment has its own view model, so the answerItems flow is picked by type.
        // Any other fragment must be WhatIsOnThePictureFragment, or the cast throws.
        val cards = when (this) {
            is DalsaLixFragment -> viewModel.answerItems
            is ElviRenFragment -> viewModel.answerItems
            else -> (this as WhatIsOnThePictureFragment).viewModel.answerItems
        }
        // Returns once any card turns CORRECT or INCORRECT, that is, once the answer has been
        // checked. The other cards stay DEFAULT.
        return await { cards.value.map { it.state }.takeIf { CardState.CORRECT in it || CardState.INCORRECT in it } }
    }

    /** The checked result shows in the step container (its texts are returned); its action button goes on. */
    private fun LessonActivity.next(): List<String> {
        val container = await { find<LessonItemContainerFragment>(supportFragmentManager) }
        // Waiting for the action button to be shown also waits for the checked result.
        val button = await { container.binding.actionButton.takeIf { it.isShown } }
        // The texts are read before the click, because pressing the button moves on to the next
        // step.
        return container.binding.bottomSheet.texts().also { button.performClick() }
    }

    @Test
    fun fillTheGapMarksTheFilledGapRightOrWrong() {
        // Each pair is the option to tap and whether it is right.
        for ((option, correct) in listOf("möchte" to true, "bin" to false)) {
            val fillTheGap = startLesson().step<DalsaLixFragment>()
            val sentence = fillTheGap.binding.dalsaLixSentences
            // A right answer gives [CORRECT, DEFAULT] and marks the first card; a wrong one gives
            // [DEFAULT, INCORRECT] and marks the second.
            assertEquals(if (correct) listOf(CardState.CORRECT, CardState.DEFAULT) else listOf(CardState.DEFAULT, CardState.INCORRECT),
                fillTheGap.answer(option))
            // Once the gap is filled the sentence becomes a Spanned with a ForegroundColorSpan.
            // Until then the wait goes on.
            val text = await { (sentence.text as? Spanned)?.takeIf { it.getSpans(0, it.length, ForegroundColorSpan::class.java).isNotEmpty() } }
            assertTrue(text.startsWith("Ich $option einen Kaffee."))
            // There is exactly one span. It covers the chosen word and is colored with the
            // builder's correct or incorrect color.
            val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
            assertEquals(if (correct) GapTextBuilder.CORRECT_COLOR else GapTextBuilder.INCORRECT_COLOR, span.foregroundColor)
            assertEquals(option, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        }
    }

    @Test
    fun youtubeChooserPlaysTheStepsVideoAndChecksTheTappedCard() {
        for ((card, states) in listOf("She orders a coffee" to listOf(CardState.CORRECT, CardState.DEFAULT),
            "She pays the bill" to listOf(CardState.DEFAULT, CardState.INCORRECT))) {
            val activity = startLesson()
            // The fill-the-gap step must be answered and closed before the chooser step appears.
            activity.step<DalsaLixFragment>().answer("möchte")
            activity.next()
            val chooser = activity.step<ElviRenFragment>()
            // The player gets the step's video id, read through the youTubePlayerView extension on
            // the chooser's base view model.
            assertEquals("cafe-scene-1", await { chooser.binding.baseViewModel.youTubePlayerView.videoId })
            assertEquals(states, chooser.answer(card))
        }
    }

    @Test
    fun pictureShowsItsQuestionChecksTheAnswerAndTheLessonEndsWithItsResult() {
        // Pairs of answer and expected progression: three right answers give 100, two of three
        // give 75.
        for ((answer, progression) in listOf("eine Tasse" to 100, "ein Teller" to 75)) {
            val activity = startLesson()
            activity.step<DalsaLixFragment>().answer("möchte")
            activity.next()
            activity.step<ElviRenFragment>().answer("She orders a coffee")
            activity.next()
            val picture = activity.step<WhatIsOnThePictureFragment>()
            // Waits for the spoken question text to be non-empty.
            assertEquals("Was ist das?", await { picture.binding.content.spokenQuestion.text.text?.toString()?.takeIf { it.isNotEmpty() } })
            await { picture.binding.content.imageWithShimmer.image.drawable } // the stand-in serves the step's picture
            val correct = answer == "eine Tasse"
            assertEquals(if (correct) listOf(CardState.CORRECT, CardState.DEFAULT) else listOf(CardState.DEFAULT, CardState.INCORRECT),
                picture.answer(answer))
            // The container shows the correction line only after a wrong answer.
            assertEquals(!correct, "The right answer: eine Tasse" in activity.next())
            val summary = activity.step<LessonResultSummaryFragment>()
            // The progression is read from the navigation arguments passed to the summary.
            assertEquals(progression, lessonsummary.LessonResultSummaryFragmentArgs.fromBundle(summary.requireArguments()).args.progression)
            // For the wrong answer this expects Lesson complete, then 2 of 3 answers right and
            // Progress: 75% on two lines.
            val result = listOf("Lesson complete", "${if (correct) 3 else 2} of 3 answers right\nProgress: $progression%")
            await { summary.view?.texts()?.takeIf { it == result } }
        }
    }
}
