/*
 * Holds a model that records only which practice lesson type was chosen.
 */
package app.practice

import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType

object PracticeLessons {
    data class PracticeLessonModel(val lessonType: PracticeLessonsType)
}
