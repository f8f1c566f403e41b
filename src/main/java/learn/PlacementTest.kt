package learn

/** A language's placement test: its questions are counted, the correct answers evaluated into a level. */
data class PlacementTest(val id: Long = 0, val title: String = "", val exerciseCount: Int = 0)
