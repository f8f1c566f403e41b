/*
 * Phases a chatbot conversation can be in: tutorial, conversation and outro.
 */
package app.chatbot

enum class ConversationPhase {
    TUTORIAL,
    CONVERSATION,
    OUTRO,
}
