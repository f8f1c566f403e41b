package requests

class LessonEvaluationRequest(val lessonId: Long = 0, val correctAnswers: Int = 0)
