/*
 * Each row carries its own layout id, which the list adapter uses as the row's view type. Rows
 * compare by value, so two Class rows are equal only when their classrooms are equal.
 */
package com.belriria.student.feature.classroom.class_list

import com.belriria.student.R
import com.belriria.student.model.classroom.Classroom

/** A row of the classroom tab: a class, the join button, or a placeholder while the classes load. */
sealed class ClassListItem(val layoutId: Int) {
    data class Class(val classroom: Classroom) : ClassListItem(R.layout.item_classroom_class)
    data object JoinButton : ClassListItem(R.layout.item_classroom_join_button)
    data object Shimmer : ClassListItem(R.layout.item_classroom_class_shimmer)
}
