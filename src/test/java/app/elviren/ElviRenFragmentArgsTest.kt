/*
 * Checks that ElviRenFragmentArgs reads both Long ids from a bundle and rejects a bundle missing
 * either one.
 */
package app.elviren

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElviRenFragmentArgsTest {
  @Test
  fun bothIdsAreRequired() {
    val args = ElviRenFragmentArgs.fromBundle(bundleOf("lesson_id" to 3L, "exercise_id" to 9L))
    assertEquals(ElviRenFragmentArgs(3, 9), args)
    for (missing in listOf("lesson_id", "exercise_id")) {
      // Drops one key per pass; the error must be an IllegalArgumentException naming that key.
      val bundle = bundleOf("lesson_id" to 3L, "exercise_id" to 9L).apply { remove(missing) }
      val error = runCatching { ElviRenFragmentArgs.fromBundle(bundle) }.exceptionOrNull()
      assertEquals(true, error is IllegalArgumentException && missing in error.message!!)
    }
  }
}
