package responses

class LessonResponse
