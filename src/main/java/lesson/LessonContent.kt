package lesson

/** The checked state of an exercise. */
interface LessonContent {
    /** Null until the answer is checked. */
    fun isCorrect(): Boolean?
}
