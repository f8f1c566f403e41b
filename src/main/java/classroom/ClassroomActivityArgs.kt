/*
 * Puts the classroom into the activity's extras under "args" and reads it back.
 */
package classroom

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belriria.student.model.classroom.Classroom

/** The classroom screen's intent extras: the class it shows. */
data class ClassroomActivityArgs(val args: Classroom) : NavArgs {
    fun toBundle(): Bundle = bundleOf("args" to args)

    companion object {
        // fromBundle throws if the bundle has no classroom under "args", so the screen cannot be
        // built without one.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ClassroomActivityArgs(bundle.getParcelable<Classroom>("args")!!)
    }
}
