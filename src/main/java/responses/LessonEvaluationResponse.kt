package responses

import com.belriria.student.model.user.LevelNameDetails

/**
 * A placement test's level; a lesson's correct answers out of its steps, its progression and learning experience.
 */
class LessonEvaluationResponse(
    val level: LevelNameDetails? = null,
    val correctAnswers: Int = 0,
    val totalAnswers: Int = 0,
    val progression: Int? = null,
    val learningExperience: String? = null,
)
