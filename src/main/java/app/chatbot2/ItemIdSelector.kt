package app.chatbot2

import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotListItem

object ItemIdSelector : (ChatbotListItem) -> Any? {
    override fun invoke(p1: ChatbotListItem): Any? {
        // Row identity comes from key(), not from the row's contents.
        return p1.key()
    }
}
