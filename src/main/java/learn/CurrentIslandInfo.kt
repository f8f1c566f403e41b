package learn

import com.belriria.student.model.user.LevelNameDetails

/** Where the learner stands: language, level, course and the current island. */
data class CurrentIslandInfo(
    val learnedLanguageCode: String = "",
    val level: LevelNameDetails = LevelNameDetails(1, ""),
    val course: Course = Course(),
    val islandIndex: Int? = null,
)
