package learn

import com.belriria.student.model.user.LevelNameDetails

/** A learnable language: its courses, levels, the content languages it is taught in and the learner's level. */
data class CourseLanguage(
    val code: String = "",
    val name: String = "",
    val level: Int = 1,
    val isStarted: Boolean = false,
    val sourceLanguages: List<String> = emptyList(),
    val courses: List<Course> = emptyList(),
    val levels: List<LevelNameDetails> = emptyList(),
)
