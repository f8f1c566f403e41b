package evaluation

/** The backend's check of a solution: the whole, and each gap (or card) index. */
data class ExerciseEvaluationResponse(
    val isCorrect: Boolean = false,
    val results: Map<String, Boolean> = emptyMap(),
)
