package com.belriria.student.feature.lesson

/** The lesson screen's result extra, as the study plan reads it (the screen: feature.dashboard.learning.lesson.LessonActivity). */
object LessonActivity {
    const val LEARNING_EXPERIENCE = "LEARNING_EXPERIENCE"
}
