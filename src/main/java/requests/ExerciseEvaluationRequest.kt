package requests

/** An exercise's solution: per gap (or card) index, the chosen option id. */
data class ExerciseEvaluationRequest(
    val lessonId: Long,
    val sessionId: String,
    val answers: Map<String, Long>,
)
