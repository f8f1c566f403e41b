package app.exercise.fillgap

/**
 * Drag size meta information.
 *
 * @param maxHeight The maximum allowed height.
 * @param answerContainerHeight The calculated answer container height.
 * @param defaultHeight The default height of the answer container.
 */
data class DragMetaInfo(
  val maxHeight: Int = 0,
  val answerContainerHeight: Int = 0,
  val defaultHeight: Int = 0,
) {
  /**
   * Resolved answer container height:
   * defaultHeight when at maximum height,
   * calculated height otherwise.
   */
  val resolvedHeight: Int
    get() = when (isAtMaxHeight) {
      true -> defaultHeight
      false -> answerContainerHeight
    }

  /**
   * Only exact equality counts, so a container taller than maxHeight is not treated as at max.
   * With all defaults of 0 this is true, so resolvedHeight is defaultHeight. Example: max 400 and
   * container 400 give defaultHeight; container 300 gives 300.
   */
  val isAtMaxHeight: Boolean
    get() = answerContainerHeight == maxHeight
}
