/*
 * Turns exercise text containing {{n}} placeholders into a DalsaLixModelImpl. The text is trimmed
 * and then split into TextBlock and GapPart entries in order, and multipleBlankSpaces is passed
 * through as shouldActivateFirstGap.
 */
package app.exercise.fillgap

import app.dalsalix.DalsaLixModelImpl
import app.scope.ViewModelScope
import java.util.regex.Pattern

internal class SolvingFieldFactoryImpl(
  private val solvingFieldTextBuilder: SolvingFieldTextBuilder,
) : SolvingFieldFactory {
  override fun build(
    scope: ViewModelScope,
    text: String,
    multipleBlankSpaces: Boolean,
  ): DalsaLixModelImpl {
    return DalsaLixModelImpl(
      solvingFieldTextBuilder = solvingFieldTextBuilder,
      scope = scope,
      shouldActivateFirstGap = multipleBlankSpaces,
      fragments = text
        .trim()
        .splitInternal(Pattern.compile("\\{\\{[0-9]+\\}\\}")),
    )
  }

  /**
   * Splits [this] by regular expression [regex].
   *
   * @return The text blocks and gap parts in order.
   */
  private fun String.splitInternal(regex: Pattern): List<Any> {
    val regexMatcher = regex.matcher(this)
    var lastMatchIndex = 0
    var gapCount = 0

    return buildList {
      while (regexMatcher.find()) {
        // An empty text block is replaced by a zero-width space
        val text = substring(lastMatchIndex, regexMatcher.start()).ifEmpty { "\u200b" }

        add(TextBlock(text))
        add(GapPart(gapCount))

        lastMatchIndex = regexMatcher.end()
        gapCount += 1
      }

      val remainingText = substring(lastMatchIndex)
      add(TextBlock(remainingText))
      add(TextBlock("\u200b"))
    }
  }
}
