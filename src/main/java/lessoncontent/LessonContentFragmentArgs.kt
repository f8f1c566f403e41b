/*
 * Reads the lesson id that the step container puts under "lessonId"; a missing key reads as 0.
 */
package lessoncontent

import android.os.Bundle
import androidx.navigation.NavArgs

data class LessonContentFragmentArgs(val lessonId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LessonContentFragmentArgs(bundle.getLong("lessonId"))
    }
}
