/*
 * Describes a gap-filling exercise's state as flows (active gap, chosen answers per gap, rendered
 * text) plus the calls that change them.
 */
package app.dalsalix

import app.answer.GapOption
import kotlinx.coroutines.flow.StateFlow

interface DalsaLixModel {
  val gapsCount: Int
  val activeGapIndex: StateFlow<Long?>
  val selectedAnswerByGapIndex: StateFlow<Map<Long, GapOption>>

  val solvingFieldText: StateFlow<CharSequence>

  fun onAnswerSelected(selectedOption: GapOption)

  fun clearActiveGap()

  fun setResultByGapIndex(resultByGapIndex: Map<Long, Boolean>)
}
