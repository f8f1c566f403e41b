package responses

import lesson.Lesson

class LessonResponse(val lesson: Lesson? = null)
