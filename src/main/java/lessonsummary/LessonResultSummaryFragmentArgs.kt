/*
 * Reads the lesson summary screen's navigation argument, the Parcelable stored under "args", from
 * a bundle.
 */
package lessonsummary

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs

data class LessonResultSummaryFragmentArgs(val args: LessonResultSummaryArgs) : NavArgs {
    companion object {
        /**
         * The args class's loader is set first so the Parcelable can be read back; a bundle
         * without "args" throws through the !!.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LessonResultSummaryFragmentArgs(
            bundle.apply { classLoader = LessonResultSummaryArgs::class.java.classLoader }.getParcelable("args")!!
        )
    }
}
