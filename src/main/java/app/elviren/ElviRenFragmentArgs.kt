/*
 * Holds the lesson and exercise ids that the ElviRen screen is opened with and rebuilds them from
 * a navigation Bundle. fromBundle throws IllegalArgumentException if either key is absent, so both
 * are required.
 */
package app.elviren

import navargs.NavArgumentChecker
import androidx.navigation.NavArgs
import android.os.Bundle

data class ElviRenFragmentArgs(
    val lessonId: Long,
    val exerciseId: Long,
) : NavArgs {


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ElviRenFragmentArgs {
            val __lessonId: Long
            // The presence of lesson_id is checked through NavArgumentChecker, while exercise_id
            // is checked with a plain containsKey.
            if (NavArgumentChecker.containsArgument(bundle, "bundle", ElviRenFragmentArgs::class.java, "lesson_id")) {
                __lessonId = bundle.getLong("lesson_id")
            } else {
                throw IllegalArgumentException("Required argument \"lesson_id\" is missing and does not have an android:defaultValue")
            }
            val __exerciseId: Long
            if (bundle.containsKey("exercise_id")) {
                __exerciseId = bundle.getLong("exercise_id")
            } else {
                throw IllegalArgumentException("Required argument \"exercise_id\" is missing and does not have an android:defaultValue")
            }
            return ElviRenFragmentArgs(__lessonId, __exerciseId)
        }
    }
}
