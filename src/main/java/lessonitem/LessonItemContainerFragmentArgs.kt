/*
 * Reads the optional LessonItem from "lessonItem"; when the key is missing, the item is null.
 */
package lessonitem

import android.os.Bundle
import androidx.navigation.NavArgs
import lessoncontent.LessonItem

data class LessonItemContainerFragmentArgs(val lessonItem: LessonItem?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LessonItemContainerFragmentArgs(bundle.getSerializable("lessonItem") as LessonItem?)
    }
}
