/*
 * Picks a practice lesson row's layout: view type 0 gets the empty-lesson layout, and every other
 * type gets the lesson layout.
 */
package practicelessons

import com.belriria.student.R

/** The practice lessons' rows: view type 0 is the header, the others lessons (as practice.LessonRowFactory gives them). */
object PracticeLessonLayouts {
    fun layoutFor(viewType: Int) = if (viewType == 0) R.layout.item_lesson_empty else R.layout.item_lesson
}
