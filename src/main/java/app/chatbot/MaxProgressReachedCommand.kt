/*
 * Marker command equal to any other instance whatever its fields; MAX_PROGRESS_REACHED holds null
 * text and is not clickable.
 */
package app.chatbot

class MaxProgressReachedCommand(
  text: String?,
  action: ChatbotAction,
  isClickable: Boolean
) : ChatbotCommand(text, action, isClickable) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MaxProgressReachedCommand) return false
    return true
  }

  override fun hashCode(): Int {
    // A constant hash matches equals ignoring every field.
    return 2049636995
  }

  override fun toString(): String {
    return "MaxProgressReached"
  }

  companion object {
    val MAX_PROGRESS_REACHED =
      MaxProgressReachedCommand(null, ChatbotAction.MAX_PROGRESS_REACHED, false)
  }
}
