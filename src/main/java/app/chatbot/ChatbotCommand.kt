/*
 * Base chat command; shouldRestart stays false unless a subclass overrides it.
 */
package app.chatbot

abstract class ChatbotCommand(open val text: String?, open val action: ChatbotAction?, open val isClickable: Boolean) {
  open val shouldRestart = false
}
