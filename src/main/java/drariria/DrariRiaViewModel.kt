/*
 * Declares the lesson menu's view model and the one-off actions it sends. initialize takes the
 * same two flags the menu's navigation arguments carry. The screen collects the rows and the
 * action channel, and reports row clicks back.
 */
package drariria

import channel.ActionChannel
import com.belriria.student.feature.dashboard.learning.chatbot.Chatbot
import kotlinx.coroutines.flow.StateFlow
import settings.SettingsListItem

/** The lesson menu: its rows for the lesson's kind and their actions. */
interface DrariRiaViewModel : SettingsItemListener {
    val menuItems: StateFlow<List<SettingsListItem>>
    val menuItemsStateFlow: StateFlow<List<SettingsListItem>>
    fun initialize(isUpdated: Boolean, shouldReportFinished: Boolean)
    fun onItemClicked(settingsListItem: SettingsListItem)
    fun getActionChannel(): ActionChannel<DrariRiaAction>
    fun setChatbotLesson(lessonId: Long, chatbot: Chatbot?)
    fun start()
}

/**
 * Each action asks the screen to do one thing once, such as navigating, sharing or closing the
 * menu.
 */
sealed class DrariRiaAction {
    object LearningTimeOver : DrariRiaAction()
    object VocabularyStarted : DrariRiaAction()
    object ChatbotOpened : DrariRiaAction()
    object ReportRequested : DrariRiaAction()
    object ShareRequested : DrariRiaAction()
    object FeedbackRequested : DrariRiaAction()
}
