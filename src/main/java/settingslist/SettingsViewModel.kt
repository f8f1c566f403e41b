/*
 * Contract of the settings list screen: the rows to show, the one-off events a click produces, and
 * the logged-out signal.
 */
package settingslist

import channel.ActionChannel
import com.belriria.student.feature.choice_dialog.ChoiceType
import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.Flow
import settings.SettingsItem

interface SettingsViewModel : base.ViewModel {
    /**
     * The rows, in display order.
     */
    val items: Flow<List<SettingsItem>>
    val events: ActionChannel<SettingsEvent>
    /** Emits once the signed-in user is gone (logged out or deleted). */
    val loggedOut: Flow<Unit>
    fun onItemClicked(item: SettingsItem)
    /**
     * onSettingClicked defaults to the same handling as onItemClicked.
     */
    fun onSettingClicked(item: SettingsItem) = onItemClicked(item)
}

sealed class SettingsEvent {
    data object OpenProDetails : SettingsEvent()
    data object OpenConsentSettings : SettingsEvent()
    data class OpenChoice(val type: ChoiceType) : SettingsEvent()
    data class LinkAccount(val provider: AuthenticationProvider) : SettingsEvent()
}
