/*
 * Every field has a default, and only a lesson's description may be null.
 */
package contents

/** The grammar or conversation lessons of one level. */
class IslandLevelContentResponse(val lessons: List<LevelLesson> = emptyList())

class LevelLesson(val id: Long = 0, val title: String = "", val description: String? = null)
