/*
 * Value type for a gap choice. Equality compares text, id and correctness.
 */
package app.answer

data class GapOption(val text: String, val id: Long, val isCorrect: Boolean)
