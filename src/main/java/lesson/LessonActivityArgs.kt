/*
 * Carries the LessonArguments parcelable into and out of the lesson activity's bundle under one
 * key.
 */
package lesson

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments

/** The LessonActivity's intent extras. */
data class LessonActivityArgs(val lessonArguments: LessonArguments) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable(KEY, lessonArguments) }

    companion object {
        const val KEY = "lessonArguments"

        /**
         * Sets the bundle's class loader before reading, so the parcelable can be rebuilt. A
         * bundle without the key throws IllegalArgumentException.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LessonActivityArgs(
            bundle.apply { classLoader = LessonArguments::class.java.classLoader }.getParcelable(KEY)
                ?: throw IllegalArgumentException("Required argument \"$KEY\" is missing")
        )
    }
}
