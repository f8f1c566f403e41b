/*
 * A lesson inside an island: its id, title and lesson type.
 */
package learn

import com.belriria.student.model.core.LessonType

data class IslandLesson(val id: Long = 0, val title: String = "", val type: LessonType = LessonType.AUDIO_VIDEO_LESSON)
