package model

/** An assignment as its row shows it; [lessonType] names the lesson screen it opens. */
data class AssignmentUI(
    val id: Long,
    val lessonId: Long,
    val title: String,
    val dueDate: String?,
    val closed: Boolean,
    val lessonType: String?,
)
