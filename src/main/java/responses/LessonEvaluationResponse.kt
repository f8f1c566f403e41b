package responses

/** The lesson's result: correct answers out of the exercises, the progression and the learning experience. */
class LessonEvaluationResponse(
    val correctAnswers: Int = 0,
    val totalAnswers: Int = 0,
    val progression: Int? = null,
    val learningExperience: String? = null,
)
