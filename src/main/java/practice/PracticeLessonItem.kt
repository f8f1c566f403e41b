package practice

import app.practice.PracticeLessons.PracticeLessonModel
import contents.LevelLesson

/** A row of a practice lessons page: the page's header, or one lesson. */
sealed class PracticeLessonItem {
    data class Header(val model: PracticeLessonModel) : PracticeLessonItem()
    data class Lesson(val lesson: LevelLesson) : PracticeLessonItem()
}
