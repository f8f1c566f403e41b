/*
 * Tests a single flash card: tapping shows the translation, liking marks a favourite, the star
 * toggles the favourite and the speaker plays the recording. It also tests when a flash card
 * session counts as completed, and the bottom sheet that shows one card. Each test gets its own
 * PracticeHost, with a fresh backend and a signed-in user, which is closed after the test. Cards
 * are placed in a SessionHost so they have a parent fragment. Backend effects are checked through
 * the practice repository's favourites list after host.idle().
 */
package com.belriria.student.feature.dashboard.practice

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.practice.ExpressionAudio
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import com.belriria.student.model.learning.expression.Expression
import expressionlist.ExpressionList
import flashcard.FlashCardFragmentArgs
import kotlinx.coroutines.runBlocking
import com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet.FlashCardBottomSheetFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A plain fragment whose view is a FrameLayout with a generated id. That id gives child fragments
 * a container, as used in card().
 */
class SessionHost : Fragment() {
    override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) =
        FrameLayout(i.context).apply { id = View.generateViewId() }
}

@RunWith(RobolectricTestRunner::class)
class FlashCardTest {
    /**
     * JUnit creates a new instance for each test, so every test starts its own server and signs in
     * again.
     */
    private val host = PracticeHost()

    @After
    fun stop() = host.close()

    /** A card in a session host (its parent holds the session's view model). */
    private fun card(expression: Expression, review: Boolean, favourite: Boolean = true): Pair<Fragment, FlashCardFragment> {
        val parent = host.show(SessionHost())
        val card = FlashCardFragment().apply { arguments = FlashCardFragmentArgs(expression, review, favourite).toBundle() }
        // commitNow adds the card at once, and idle() then lets its backend calls finish before
        // the test uses it.
        parent.childFragmentManager.beginTransaction().add(parent.requireView().id, card).commitNow()
        host.idle()
        return parent to card
    }

    private fun favourites() = runBlocking {
        // Reads page 1 of the FAVOURITE list from the repository and keeps only the expression
        // ids. This reflects what the backend saved, not what the card shows.
        host.app.component.practiceRepository().expressions(ExpressionList("", ExpressionList.Kind.FAVOURITE), 1).expressions.map { it.id }
    }

    @Test
    fun cardShowsTranslationOnTapAndLikingMarksAFavouriteAndAnswersTheSession() {
        val (parent, card) = card(Expression(101, "Wo ist der Bahnhof?", "Where is the station?"), review = true)
        val session = card.flashCardView as FlashCardsPagerViewModelImpl
        // Gives the session two cards, so liking the first should move currentPage from 0 to 1.
        session.initialize(listOf(Expression(101), Expression(102)), isOnboarding = false)
        val view = card.requireView()
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.translation_text).visibility)
        card.viewModel.onAreaClicked()
        host.idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.translation_text).visibility)

        view.findViewById<View>(R.id.btn_like).performClick()
        host.idle()
        // One like adds 101 to the favourites, advances the session to page 1 and records 101 as
        // true in its favourite state. The parent stays added afterwards.
        assertEquals(listOf(101L), favourites())
        assertEquals(1, session.currentPage.value)
        assertTrue(session.getFavouriteState().favourites[101L] == true)
        assertTrue(parent.isAdded)
    }

    @Test
    fun favouriteButtonTogglesAndSpeakerPlaysTheRecording() {
        val (_, card) = card(Expression(202, "Ich hätte gern", audioUrl = "https://audio.example/expressions/202.mp3"), review = false)
        val view = card.requireView()
        // With review = false the like button is hidden. The btnShare control acts as the
        // favourite star here, and its selected state follows the favourite.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btn_like).visibility)
        val star = card.binding.extraControlls.btnShare.root
        star.performClick()
        host.idle()
        assertEquals(listOf(202L), favourites())
        assertTrue(star.isSelected)
        star.performClick()
        host.idle()
        // A second tap takes 202 out of the favourites again, leaving the list empty.
        assertEquals(emptyList<Long>(), favourites())

        card.binding.extraControlls.btnStory.root.performClick()
        // The btnStory control plays the expression's audioUrl, which is checked through
        // expressionAudio().lastPlayed.
        assertEquals("https://audio.example/expressions/202.mp3", host.app.component.expressionAudio().lastPlayed)
    }

    @Test
    fun reviewFinishesAfterTheLastCardAndAnOnboardingReviewOnlyWhenEveryCardIsAnswered() {
        val cards = listOf(Expression(101), Expression(102))
        // These sessions are built directly, without a fragment, using a CrashReporter that
        // overrides nothing and the app's own user and practice repositories.
        fun session(onboarding: Boolean) = FlashCardsPagerViewModelImpl(object : crash.CrashReporter {},
            host.app.component.sessionManager as user.UserRepository, host.app.component.practiceRepository()).apply {
            initialize(cards, onboarding)
        }
        val review = session(onboarding = false)
        review.skip()
        assertEquals(1, review.currentPage.value)
        // In a review, skipping the first card does not complete the session, but answering the
        // last card does.
        assertEquals(false, review.observeCompleted().value)
        review.onCardAnswered(cards[1], liked = false)
        assertEquals(true, review.observeCompleted().value)

        val onboarding = session(onboarding = true)
        onboarding.skip()
        onboarding.onCardAnswered(cards[1], liked = true)
        // An onboarding session stays incomplete while card 0 is unanswered, even after the last
        // card is answered. It completes only after going back, answering card 0 and skipping on.
        assertEquals(false, onboarding.observeCompleted().value)
        onboarding.selectPage(0)
        onboarding.onCardAnswered(cards[0], liked = false)
        onboarding.skip()
        assertEquals(true, onboarding.observeCompleted().value)
    }

    @Test
    fun sheetShowsTheBackendsExpressionWithoutReviewButtonsAndItsFavouriteButtonOnlyWhenAsked() {
        val lesson = LessonTestSupport.startLesson(1001).get()
        for (favourite in listOf(false, true)) {
            val sheet = FlashCardBottomSheetFragment().apply {
                // Only the expression id 203 is passed in. The text asserted below has to come
                // from the backend, so the card is awaited until its text is non-empty.
                arguments = androidx.core.os.bundleOf("expression" to Expression(203), "showFavouriteButton" to favourite)
            }
            // Every loop iteration uses the tag "sheet". dismissNow at the end removes the
            // previous sheet synchronously before the next one is shown.
            sheet.show(lesson.supportFragmentManager, "sheet")
            val card = LessonTestSupport.await {
                (sheet.childFragmentManager.findFragmentByTag("flash_card_bottom_sheet_tag") as FlashCardFragment?)
                    ?.takeIf { it.view != null && it.binding.expressionText.text.isNotEmpty() }
            }
            assertEquals("Die Rechnung, bitte", card.binding.expressionText.text.toString())
            assertEquals(View.GONE, card.binding.btnLike.visibility)
            // The like button stays hidden in the sheet. The star's visibility follows the
            // showFavouriteButton argument: VISIBLE for true and GONE for false.
            assertEquals(if (favourite) View.VISIBLE else View.GONE, card.binding.extraControlls.btnShare.root.visibility)
            sheet.dismissNow()
        }
    }
}
