/*
 * Marker command: every instance equals every other, whatever its text, action or clickability,
 * and GOALS_AND_MAX_PROGRESS_REACHED is the shared instance with null text.
 */
package app.chatbot

class GoalsAndMaxProgressReachedCommand(
  text: String?,
  action: ChatbotAction,
  isClickable: Boolean
) : ChatbotCommand(text, action, isClickable) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoalsAndMaxProgressReachedCommand) return false
    return true
  }

  override fun hashCode(): Int {
    // A constant hash stays consistent with equals, which ignores every field.
    return 1895729882
  }

  override fun toString(): String {
    return "GoalsAndMaxProgressReached"
  }

  companion object {
    val GOALS_AND_MAX_PROGRESS_REACHED = GoalsAndMaxProgressReachedCommand(
      null,
      ChatbotAction.GOALS_AND_PROGRESS_REACHED,
      false
    )
  }
}
