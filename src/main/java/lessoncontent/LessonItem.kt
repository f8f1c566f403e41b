/*
 * The step container's starting item. It is Serializable so it can be read from the container's
 * argument bundle under "lessonItem"; a null item means none.
 */
package lessoncontent

import java.io.Serializable

/** What the step container starts with: nothing, or a mini lesson shown in its validation sheet. */
sealed class LessonItem : Serializable {
    data class MiniLesson(val title: String, val text: String) : LessonItem()
    data class MiniLessonGrammarValidation(val title: String, val text: String) : LessonItem()
    data class ShortMiniLesson(val labelText: String) : LessonItem()
}
