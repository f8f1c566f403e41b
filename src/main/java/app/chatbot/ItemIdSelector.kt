/*
 * Selects an item's key() as the value that identifies each row.
 */
package app.chatbot

import app.chatbot.ChatbotItem as ChatbotListItem

object ItemIdSelector : (ChatbotListItem) -> Any? {
    override fun invoke(p1: ChatbotListItem): Any? {
        return p1.key()
    }
}
