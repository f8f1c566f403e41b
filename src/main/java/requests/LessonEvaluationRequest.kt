package requests

/** A finished lesson or placement test: its correct answers, or each exercise's answer (id to correct). */
class LessonEvaluationRequest(
    val lessonId: Long = 0,
    val correctAnswers: Int = 0,
    val sessionId: String = "",
    val answers: Map<String, Boolean> = emptyMap(),
)
