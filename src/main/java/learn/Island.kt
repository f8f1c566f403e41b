package learn

/** An island of a course level: a theme with its lessons. */
data class Island(val id: Long = 0, val title: String = "", val level: Int = 0, val lessons: List<IslandLesson> = emptyList())
