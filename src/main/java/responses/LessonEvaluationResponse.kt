package responses

import com.belriria.student.model.user.LevelNameDetails

class LessonEvaluationResponse(val level: LevelNameDetails? = null)
