/*
 * Passes the lesson type through a navigation Bundle as the enum's name under "lessonType", and
 * fromBundle reverses toBundle, so CONVERSATION is stored as "CONVERSATION" and read back as
 * CONVERSATION.
 */
package practice

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType

/** The page argument of a practice lessons page: which kind of lessons it lists. */
data class PracticeLessonsFragmentArgs(val lessonType: PracticeLessonsType) : NavArgs {
    fun toBundle() = Bundle().apply { putString("lessonType", lessonType.name) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PracticeLessonsFragmentArgs {
            // A missing key throws IllegalArgumentException with this message, and a stored name
            // that matches no constant fails in valueOf below.
            val type = requireNotNull(bundle.getString("lessonType")) { "Required argument \"lessonType\" is missing" }
            return PracticeLessonsFragmentArgs(PracticeLessonsType.valueOf(type))
        }
    }
}
