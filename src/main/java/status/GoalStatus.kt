package status

/** A message shown in the notification hud: a title and its text. */
data class GoalStatus(val title: String, val message: String)
