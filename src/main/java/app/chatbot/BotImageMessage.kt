/*
 * Bot image chat entry; ChatbotItem receives id, 1 and !showAvatar.
 */
package app.chatbot

data class BotImageMessage(
    val imageUri: String?,
    val avatarImageUri: String?,
    val showAvatar: Boolean,
    override val id: String
) : ChatbotItem(id, 1, !showAvatar)
