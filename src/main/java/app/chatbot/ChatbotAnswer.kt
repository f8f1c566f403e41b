/*
 * Bundles everything one chatbot reply carries, from its messages to its progress and goal tags.
 */
package app.chatbot

data class ChatbotAnswer(
    val messages: List<ChatbotMessage>,
    val progress: Int,
    val helpTexts: List<ChatbotCommand>,
    val reachedGoalsTags: List<String>,
    val conversationPhaseWhileTypingMessages: ConversationPhase
)
