/*
 * Creates gap text builders in two ways: over given parts with no active gap, or over the stored
 * parts with one gap active.
 */
package app.exercise.fillgap

/** Builds the solving-field text of [parts]; buildFromId marks the given gap as active. */
class SolvingFieldTextBuilderImpl(private val parts: List<Any> = emptyList()) : SolvingFieldTextBuilder {
  override fun buildFromText(parts: List<Any>): GapTextBuilder = GapTextBuilder(parts)

  override fun buildFromId(height: Long?): GapTextBuilder = GapTextBuilder(parts, height)
}
