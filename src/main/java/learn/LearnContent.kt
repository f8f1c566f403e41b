/*
 * What the Learn tab shows: the language, course and level, the islands, and optionally the index
 * of the current island.
 */
package learn

import com.belriria.student.model.user.LevelNameDetails

data class LearnContent(
    val languageCode: String = "",
    val course: Course = Course(),
    val level: LevelNameDetails = LevelNameDetails(1, ""),
    val islands: List<Island> = emptyList(),
    val currentIslandIndex: Int? = null,
)
