/*
 * The chatbot's action kinds: a help request and three completion cases.
 */
package app.chatbot

enum class ChatbotAction {
    SEND_HELP,
    GOALS_REACHED,
    MAX_PROGRESS_REACHED,
    GOALS_AND_PROGRESS_REACHED,
}
