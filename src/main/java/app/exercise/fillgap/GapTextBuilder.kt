/*
 * Renders text blocks and gaps as styled text in one pass. Each gap shows its chosen answer or a
 * blank. A gap with a result is coloured by it; with no result, it is highlighted if active and
 * underlined otherwise. The setters replace whole maps, so call them before build.
 */
package app.exercise.fillgap

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import app.answer.GapOption

/** Writes the text blocks and, per gap, its answer or a blank; marks the active gap and the results. */
class GapTextBuilder(private val parts: List<Any>, private val activeGapIndex: Long? = null) {
  private var answers: Map<Long, GapOption> = emptyMap()
  private var results: Map<Long, Boolean> = emptyMap()

  fun setSelectedAnswers(answers: Map<Long, GapOption>) { this.answers = answers }

  fun setResults(results: Map<Long, Boolean>) { this.results = results }

  fun build(): CharSequence = SpannableStringBuilder().apply {
    for (part in parts) {
      if (part is TextBlock) append(part.text)
      if (part !is GapFragment) continue
      // Converted to Long to match the map keys and activeGapIndex; e.g. GapPart(2) with results
      // {2L to false} gets the red span.
      val index = part.index.toLong()
      val start = length
      append(answers[index]?.text ?: BLANK)
      val span: Any = when (results[index]) {
        true -> ForegroundColorSpan(CORRECT_COLOR)
        false -> ForegroundColorSpan(INCORRECT_COLOR)
        null -> if (index == activeGapIndex) BackgroundColorSpan(ACTIVE_COLOR) else UnderlineSpan()
      }
      setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  companion object {
    const val BLANK = "\u2007\u2007\u2007\u2007"
    /**
     * The hex literal exceeds Int, so it is a Long; toInt keeps its bits.
     */
    const val CORRECT_COLOR = 0xFF2E7D32.toInt()
    const val INCORRECT_COLOR = 0xFFC62828.toInt()
    const val ACTIVE_COLOR = 0x332196F3
  }
}
