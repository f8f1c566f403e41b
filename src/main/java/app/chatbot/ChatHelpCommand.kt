/*
 * Help command with caller-given text whose action is always SEND_HELP, printed with a ChatHelp
 * label.
 */
package app.chatbot

data class ChatHelpCommand(override val text: String, override val isClickable: Boolean) :
  ChatbotCommand(text, ChatbotAction.SEND_HELP, isClickable) {

  override fun toString(): String {
    return "ChatHelp(text=$text, isClickable=$isClickable)"
  }
}
