/*
 * Carries one assignments tab's navigation arguments and converts them to and from a Bundle under
 * fixed string keys. The type is stored by its enum name.
 */
package assignments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belriria.student.model.classroom.AssignmentsType

/** One assignments tab: the class, its language, which assignments it lists and, optionally, one to show. */
data class AssignmentsFragmentArgs(
    val classroomId: String,
    val languageCode: String,
    val type: AssignmentsType,
    val classroomName: String? = null,
    val assignmentId: Long? = null,
) : NavArgs {
    /**
     * A null classroomName or assignmentId is stored as a null entry, which fromBundle reads back
     * as null.
     */
    fun toBundle(): Bundle = bundleOf(
        "classroomId" to classroomId, "languageCode" to languageCode, "type" to type.name,
        "classroomName" to classroomName, "assignmentId" to assignmentId,
    )

    companion object {
        // A missing classroomId throws NullPointerException. A missing languageCode becomes an
        // empty string, and a missing type becomes OPEN. An unknown type name makes valueOf throw
        // IllegalArgumentException.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AssignmentsFragmentArgs(
            bundle.getString("classroomId")!!,
            bundle.getString("languageCode").orEmpty(),
            AssignmentsType.valueOf(bundle.getString("type") ?: AssignmentsType.OPEN.name),
            bundle.getString("classroomName"),
            bundle.get("assignmentId") as Long?,
        )
    }
}
