/*
 * Checks resolveCardState over card and selected ids, checked content and a fallback state.
 */
package app.elviren

import lesson.LessonContent
import org.junit.Assert.assertEquals
import org.junit.Test

class CardStateResolverTest {
  /**
   * Content whose isCorrect gives back the value passed; null models content with no verdict.
   */
  private fun checked(correct: Boolean?) = object : LessonContent {
    override fun isCorrect() = correct
  }

  @Test
  fun onlyTheSelectedCardShowsTheCheck() {
    // Card 1 is not the selected card 2, so even correct content leaves it at the fallback.
    assertEquals(CardState.DEFAULT, resolveCardState(1, 2, checked(true), CardState.DEFAULT))
    assertEquals(CardState.SELECTED, resolveCardState(2, 2, null, CardState.DEFAULT))
    assertEquals(CardState.SELECTED, resolveCardState(2, 2, checked(null), CardState.DEFAULT))
    assertEquals(CardState.CORRECT, resolveCardState(2, 2, checked(true), CardState.DEFAULT))
    assertEquals(CardState.INCORRECT, resolveCardState(2, 2, checked(false), CardState.DEFAULT))
  }
}
