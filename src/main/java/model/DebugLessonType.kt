package model

/** The debug picker's lesson kinds (mode 0), each by a sample lesson id; started as audio-video lessons. */
enum class DebugLessonType(override val id: Long) : DebugLessonItem {
    EXERCISES(1003),
    TRANSCRIPT(1001),
}
