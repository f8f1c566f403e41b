/*
 * Selects an item's contentKey() as the value to compare rows by.
 */
package app.chatbot

object ItemHelpTextsSelector : (ChatbotItem) -> Any? {
    override fun invoke(p1: ChatbotItem): Any? {
        return p1.contentKey()
    }
}
