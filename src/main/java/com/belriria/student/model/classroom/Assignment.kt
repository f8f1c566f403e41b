/*
 * Describes a class assignment and one page of a listing; the lesson type and due date may be
 * absent.
 */
package com.belriria.student.model.classroom

data class Assignment(
    val id: Long,
    val lessonId: Long,
    val title: String,
    val lessonType: String?,
    val dueDate: String?,
    val closed: Boolean,
)

/** One page of a class's assignments of one type; [hasNextPage] when more follow. */
data class AssignmentsPage(val page: Int, val assignments: List<Assignment>, val hasNextPage: Boolean)
