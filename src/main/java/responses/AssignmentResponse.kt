/*
 * Response for one assignment: its ids, optional texts and whether it is closed.
 */
package responses

class AssignmentResponse(
    val id: Long,
    val lessonId: Long,
    val title: String?,
    val lessonType: String?,
    val dueDate: String?,
    val closed: Boolean,
)
