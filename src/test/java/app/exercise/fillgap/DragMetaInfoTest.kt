/*
 * Checks when DragMetaInfo's resolved height falls back to its default.
 */
package app.exercise.fillgap

import org.junit.Assert.assertEquals
import org.junit.Test

class DragMetaInfoTest {
  @Test
  fun sheetFallsBackToItsDefaultHeightOnlyAtTheLimit() {
    // A container at the max height of 400 gives the default 250; at 300 it keeps 300.
    assertEquals(250, DragMetaInfo(maxHeight = 400, answerContainerHeight = 400, defaultHeight = 250).resolvedHeight)
    assertEquals(300, DragMetaInfo(maxHeight = 400, answerContainerHeight = 300, defaultHeight = 250).resolvedHeight)
  }
}
