package model

/** A row of the debug lessons picker: the lesson it starts. */
interface DebugLessonItem {
    val id: Long
}
