/*
 * Keeps the header avatar in step with the chatbot: run collects the view model's chatbot flow and
 * sets the partner image on every emitted value.
 */
package app.chatbot

import com.belriria.student.feature.dashboard.learning.chatbot.Chatbot
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import kotlinx.coroutines.flow.FlowCollector

class LoadAvatarImageContinuation(private val fragment: ChatbotFragment) {

    suspend fun run() {
        // Suspends while collecting, returning only when the flow completes or the calling
        // coroutine is cancelled.
        fragment.viewModel.chatbotFlow().collect(PartnerImageCollector(fragment))
    }

    private class PartnerImageCollector(private val fragment: ChatbotFragment) : FlowCollector<Chatbot> {
        override suspend fun emit(value: Chatbot) {
            ChatbotFragment.setAvatarImage(fragment, value.partnerImageUri, fragment.binding.avatar)
        }
    }
}
