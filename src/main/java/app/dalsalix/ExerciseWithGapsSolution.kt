/*
 * Bundles the chosen option per gap index with its lesson, exercise and session.
 */
package app.dalsalix

import app.answer.GapOption

data class ExerciseWithGapsSolution(
  val lessonId: Long,
  val exerciseId: Long,
  val sessionId: String,
  val gapAnswers: Map<Long, GapOption>
)
