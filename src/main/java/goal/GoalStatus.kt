package goal

/** A message shown in a screen's notification HUD: a title and its text. */
data class GoalStatus(val title: String, val message: String)
