/*
 * Turns a practice lessons type into the practice lessons fragment's argument bundle through its
 * args class.
 */
package lessons

import android.os.Bundle
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import practice.PracticeLessonsFragmentArgs

class PracticeLessonsArgsBuilder(private val lessonType: PracticeLessonsType) {
    fun build(): Bundle = PracticeLessonsFragmentArgs(lessonType).toBundle()
}
