package app.chatbot2

enum class ChatbotAction {
    SEND_HELP,
    GOALS_REACHED,
    MAX_PROGRESS_REACHED,
    GOALS_AND_PROGRESS_REACHED,
}
