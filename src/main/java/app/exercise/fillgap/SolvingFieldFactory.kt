package app.exercise.fillgap

import app.dalsalix.DalsaLixModelImpl
import app.scope.ViewModelScope

/**
 * Factory that creates [DalsaLixModelImpl].
 */
internal interface SolvingFieldFactory {
  /**
   * @param text The text with defined blank space positions.
   * @param multipleBlankSpaces If multiple letter exercise.
   *
   * @return The [DalsaLixModelImpl] created from provided [text].
   */
  fun build(
    scope: ViewModelScope,
    text: String,
    multipleBlankSpaces: Boolean,
  ): DalsaLixModelImpl
}
