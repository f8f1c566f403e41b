package requests

class LessonEvaluationRequest
