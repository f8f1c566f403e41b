/*
 * Clickable outro command; base gets null text, but the overridden text still returns it.
 */
package app.chatbot

data class OutroCommand(override val text: String, override val action: ChatbotAction) : ChatbotCommand(null, action, true)
