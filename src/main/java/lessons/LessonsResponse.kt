/*
 * Wraps the lessons of a response; the list is empty when none is given.
 */
package lessons

import lesson.Lesson

class LessonsResponse(val lessons: List<Lesson> = emptyList())
