package app.chatbot2

enum class ConversationPhase {
    TUTORIAL,
    CONVERSATION,
    OUTRO,
}
