/*
 * Marker command whose instances all compare equal regardless of fields; GOALS_REACHED is the
 * prebuilt one with null text, not clickable.
 */
package app.chatbot

class GoalsReachedCommand(
  text: String?,
  action: ChatbotAction,
  isClickable: Boolean
) : ChatbotCommand(text, action, isClickable) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoalsReachedCommand) return false
    return true
  }

  override fun hashCode(): Int {
    // A fixed hash stays consistent with equals ignoring all fields.
    return -199319276
  }

  override fun toString(): String {
    return "GoalsReached"
  }

  companion object {
    val GOALS_REACHED = GoalsReachedCommand(null, ChatbotAction.GOALS_REACHED, false)
  }
}
