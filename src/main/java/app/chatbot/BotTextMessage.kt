/*
 * Bot text chat entry; ChatbotItem receives id, 0 and !showAvatar.
 */
package app.chatbot

data class BotTextMessage(
    val text: String,
    val avatarImageUri: String?,
    val showAvatar: Boolean,
    val showAudioIcon: Boolean,
    override val id: String
) : ChatbotItem(id, 0, !showAvatar)
