/*
 * Help request marker: all instances compare equal regardless of fields, and REQUEST_HELP is the
 * shared one using SEND_HELP, not clickable.
 */
package app.chatbot

class RequestHelpCommand(text: String?, action: ChatbotAction, isClickable: Boolean) : ChatbotCommand(text, action, isClickable) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestHelpCommand) return false
    return true
  }

  override fun hashCode(): Int {
    // A fixed hash stays consistent with field-blind equals.
    return 1826228878
  }

  override fun toString(): String {
    return "RequestHelp"
  }

  companion object {
    val REQUEST_HELP = RequestHelpCommand(
      text = "helpuiinput",
      action = ChatbotAction.SEND_HELP,
      isClickable = false
    )
  }
}
