/*
 * Saves CHATBOT_TUTORIAL_FINISHED as true through the view model's userSettingsRepository, hands
 * the result and an error handler labelled updateChatbotTutorialFinished to processErrors, then
 * collects the resulting flow until it completes.
 */
package app.chatbot

import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import settings.UserSettingKey

class UpdateTutorialFinishedJob(private val viewModel: ChatbotViewModelImpl) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel
      .processErrors(
        viewModel.userSettingsRepository
          .save(mapOf(UserSettingKey.CHATBOT_TUTORIAL_FINISHED to true))
      ) {
        withErrorHandling("updateChatbotTutorialFinished", viewModel.getTutorialFinishedBlock())
      }
      .collect()
  }
}
