/*
 * Reads the Serializable descriptor that ObserveNavigationEvents put under "descriptor"; a missing
 * one fails the cast.
 */
package lessonintro

import android.os.Bundle
import androidx.navigation.NavArgs
import lesson.LessonDescriptor

data class LessonIntroDialogFragmentArgs(val descriptor: LessonDescriptor) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LessonIntroDialogFragmentArgs(bundle.getSerializable("descriptor") as LessonDescriptor)
    }
}
