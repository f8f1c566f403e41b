/*
 * Response carrying a placement test, a lesson, or neither; both default to null.
 */
package responses

import learn.PlacementTest
import lesson.Lesson

class LessonResponse(val placementTest: PlacementTest? = null, val lesson: Lesson? = null)
