/*
 * Carries the join sheet's parameters through a bundle under "params".
 */
package classroomjoin

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belriria.student.feature.classroom.join.ClassroomJoinParams

/** The join sheet's arguments: with a class code (and an invitation token) it joins at once. */
data class ClassroomJoinArgs(val params: ClassroomJoinParams = ClassroomJoinParams()) : NavArgs {
    fun toBundle(): Bundle = bundleOf("params" to params)

    companion object {
        // A bundle without "params" gives default parameters instead of throwing, unlike
        // ClassroomActivityArgs.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = ClassroomJoinArgs(bundle.getParcelable("params") ?: ClassroomJoinParams())
    }
}
