package app.exercise.fillgap

/**
 * Builds text for Solving field.
 */
interface SolvingFieldTextBuilder {
  /**
   * @param parts parsed from input text.
   */
  fun buildFromText(
    parts: List<Any>,
  ): GapTextBuilder

  fun buildFromId(
    height: Long?,
  ): GapTextBuilder
}
