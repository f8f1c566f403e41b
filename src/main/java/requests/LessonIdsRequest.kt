/*
 * Request body carrying a list of lesson ids.
 */
package requests

class LessonIdsRequest(val lessonIds: List<Long>)
