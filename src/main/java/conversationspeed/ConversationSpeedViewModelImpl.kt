/*
 * Keeps the speed rows with exactly one marked, NORMAL at first. setup swaps in the saved speed.
 * Selecting marks a row at once, then saves its name and sends an event for each emission of the
 * save.
 */
package conversationspeed

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import settings.UserSettingKey
import settings.UserSettingsRepository
import speed.ConversationSpeed
import speed.ConversationSpeedItem
import user.UserRepository

class ConversationSpeedViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val userSettingsRepository: UserSettingsRepository,
) : BaseViewModel(crashlytics, userRepository), ConversationSpeedViewModel {
    override val items = MutableStateFlow(rows(ConversationSpeed.NORMAL))
    override val events = actionChannel<Unit>()
    private var lessonId = 0L

    override fun setup(id: Long) {
        lessonId = id
        viewModelScope.launch {
            val saved = userSettingsRepository.getSettingValue(UserSettingKey.CONVERSATION_SPEED).first()
            // The saved value is matched by enum name; no saved value, or one that matches no
            // entry, marks NORMAL.
            items.value = rows(ConversationSpeed.entries.find { it.name == saved } ?: ConversationSpeed.NORMAL)
        }
    }

    override fun selectSpeed(item: ConversationSpeedItem) {
        // The row is marked before saving, so the list shows the choice while the save runs and
        // even if it fails.
        items.value = rows(item.speed)
        viewModelScope.launch {
            processErrors(userSettingsRepository.updateSettings(mapOf(UserSettingKey.CONVERSATION_SPEED to item.speed.name))) {
                onError("selectSpeed") { selectSpeed(item) }
            }.collect { events.send(Unit) }
        }
    }

    override fun onDismissed() {}

    /** Continue saves the chosen speed, which closes the sheet. */
    override fun onSpeedClick() = selectSpeed(items.value.first { it.selected })

    /**
     * Exactly one row is marked because selected is itself an entry, so the first call in
     * onSpeedClick always finds one.
     */
    private fun rows(selected: ConversationSpeed) = ConversationSpeed.entries.map { ConversationSpeedItem(it, it == selected) }
}
