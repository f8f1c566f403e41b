/*
 * Bot typing entry; ChatbotItem always receives id, 3 and true.
 */
package app.chatbot

data class BotTypingItem(
    val avatarImageUri: String?,
    override val id: String
) : ChatbotItem(id, 3, true)
