package requests

/** The lesson's answers: exercise id to whether it was answered correctly. */
class LessonEvaluationRequest(val lessonId: Long, val sessionId: String, val answers: Map<String, Boolean> = emptyMap())
