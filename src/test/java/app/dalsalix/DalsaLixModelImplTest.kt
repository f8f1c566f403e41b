/*
 * Builds fill-gap models through SolvingFieldFactoryImpl, as the view model does, and checks the
 * rendered sentence, the active gap and the result colouring. Work runs on an unconfined scope, so
 * each answer takes effect before the next line, and the scope is cancelled after every test.
 */
package app.dalsalix

import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import app.answer.GapOption
import app.exercise.fillgap.GapTextBuilder
import app.exercise.fillgap.GapTextBuilder.Companion.BLANK
import app.exercise.fillgap.SolvingFieldFactoryImpl
import app.exercise.fillgap.SolvingFieldTextBuilderImpl
import app.scope.ViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DalsaLixModelImplTest {
  private val scope = CoroutineScope(Dispatchers.Unconfined)
  private val a = GapOption("a", 1, false)
  private val b = GapOption("b", 2, true)

  @After
  fun tearDown() = scope.cancel()

  /** Builds the model as the view model does and keeps its text flowing. */
  private fun model(text: String, activateFirstGap: Boolean = true): DalsaLixModel =
    SolvingFieldFactoryImpl(SolvingFieldTextBuilderImpl())
      .build(ViewModelScope(scope), text, activateFirstGap)
      .also { m -> scope.launch { m.solvingFieldText.collect {} } }

  @Test
  fun sentenceSplitsOnGapsInOrderOfAppearance() {
    // Surrounding spaces are trimmed, each placeholder becomes BLANK whatever its number, and the
    // text ends in a zero-width space.
    val m = model("  Ich {{7}} gern {{2}}.  ")
    assertEquals(2, m.gapsCount)
    assertEquals("Ich $BLANK gern $BLANK.\u200b", m.solvingFieldText.value.toString())
    // An empty block before a gap becomes a zero-width space.
    assertEquals("\u200b$BLANK\u200b", model("{{1}}").solvingFieldText.value.toString())
  }

  @Test
  fun choosingFillsTheActiveGapAndMovesToTheNextUnanswered() {
    // Trace: gap 0 starts active; answering a fills gap 0 and moves to gap 1; answering b fills
    // gap 1.
    val m = model("{{1}} und {{2}}")
    assertEquals(0L, m.activeGapIndex.value)
    m.onAnswerSelected(a)
    assertEquals(1L, m.activeGapIndex.value)
    m.onAnswerSelected(b)
    // All gaps are answered: the active gap stays put.
    assertEquals(1L, m.activeGapIndex.value)
    assertEquals(mapOf(0L to a, 1L to b), m.selectedAnswerByGapIndex.value)
    // Filled gaps show their option's text in place of BLANK.
    assertEquals("\u200ba und b\u200b", m.solvingFieldText.value.toString())
  }

  @Test
  fun resultsMarkEachGapRightOrWrong() {
    val m = model("{{1}} {{2}} {{3}}")
    m.onAnswerSelected(a)
    m.onAnswerSelected(b)
    // Gap 2 has no result entry, so only two colour spans appear, in gap order: correct for gap 0,
    // incorrect for gap 1.
    m.setResultByGapIndex(mapOf(0L to true, 1L to false))
    val text = m.solvingFieldText.value as Spanned
    val colours = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
    assertEquals(listOf(GapTextBuilder.CORRECT_COLOR, GapTextBuilder.INCORRECT_COLOR), colours)
    // The third gap, still open, is the active one.
    val active = text.getSpans(0, text.length, BackgroundColorSpan::class.java).single()
    // The active gap's highlight covers exactly its BLANK.
    assertEquals(BLANK, text.subSequence(text.getSpanStart(active), text.getSpanEnd(active)).toString())
  }
}
