/*
 * Navigation arguments for the DalsaLix screen, read from a Bundle that must hold two long values.
 */
package app.exercise.fillgap

import android.os.Bundle
import androidx.navigation.NavArgs

data class DalsaLixFragmentArgs(
  val lessonId: Long,
  val exerciseId: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DalsaLixFragmentArgs {
      bundle.setClassLoader(DalsaLixFragmentArgs::class.java.classLoader)
      val __lessonId : Long
      // Both keys are required and have no default: a missing key throws IllegalArgumentException,
      // and lesson_id is checked before exercise_id.
      if (bundle.containsKey("lesson_id")) {
        __lessonId = bundle.getLong("lesson_id")
      } else {
        throw IllegalArgumentException("Required argument \"lesson_id\" is missing and does not have an android:defaultValue")
      }
      val __exerciseId : Long
      if (bundle.containsKey("exercise_id")) {
        __exerciseId = bundle.getLong("exercise_id")
      } else {
        throw IllegalArgumentException("Required argument \"exercise_id\" is missing and does not have an android:defaultValue")
      }
      return DalsaLixFragmentArgs(__lessonId, __exerciseId)
    }
  }
}
