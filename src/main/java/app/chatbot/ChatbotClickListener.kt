/*
 * Forwards a click on a bot message bubble to the fragment's view model, passing the clicked item
 * along.
 */
package app.chatbot

import android.view.View
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotClickListener(val fragment: ChatbotFragment, val item: ChatbotItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The item is cast to BotTextMessage, so this listener may only be attached to bot text
        // rows; any other item throws ClassCastException here.
        val item = item as BotTextMessage
        fragment.viewModel.onBotMessageClicked(item)
    }
}
