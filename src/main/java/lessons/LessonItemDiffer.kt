/*
 * Tells DiffUtil which practice rows are the same item and whether a row's shown text changed. Two
 * Lesson rows match by lesson id, and other rows compare by equality.
 */
package lessons

import androidx.recyclerview.widget.DiffUtil
import practice.PracticeLessonItem

object LessonItemDiffer : DiffUtil.ItemCallback<PracticeLessonItem>() {
    override fun areItemsTheSame(oldItem: PracticeLessonItem, newItem: PracticeLessonItem) = when {
        oldItem is PracticeLessonItem.Lesson && newItem is PracticeLessonItem.Lesson -> oldItem.lesson.id == newItem.lesson.id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PracticeLessonItem, newItem: PracticeLessonItem) = when {
        // Only title and description are compared, so a change to any other lesson field leaves
        // the row unbound.
        oldItem is PracticeLessonItem.Lesson && newItem is PracticeLessonItem.Lesson ->
            oldItem.lesson.title == newItem.lesson.title && oldItem.lesson.description == newItem.lesson.description
        else -> oldItem == newItem
    }
}
