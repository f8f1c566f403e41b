/*
 * Clickable tutorial command; shouldRestart overrides the base default of false.
 */
package app.chatbot

data class TutorialCommand(
  override val text: String?,
  override val action: ChatbotAction,
  override val shouldRestart: Boolean
) : ChatbotCommand(text, action, true)
