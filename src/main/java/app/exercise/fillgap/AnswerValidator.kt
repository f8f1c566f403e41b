/*
 * Complete means every index from 0 to gapsCount−1 is a key. With 3 gaps, keys {0, 2} give false,
 * and 0 gaps is never complete.
 */
package app.exercise.fillgap

import app.answer.GapOption

/** A solution goes for evaluation once every gap has an answer. */
class AnswerValidator {
    fun isComplete(gapAnswers: Map<Long, GapOption>, gapsCount: Int): Boolean =
        gapsCount > 0 && (0 until gapsCount.toLong()).all { it in gapAnswers }
}
