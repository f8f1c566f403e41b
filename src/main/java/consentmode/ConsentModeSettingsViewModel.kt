package consentmode

import channel.ActionChannel
import kotlinx.coroutines.flow.Flow
import settings.SettingsListItem

interface ConsentModeSettingsViewModel : base.ViewModel {
    val items: Flow<List<SettingsListItem>>
    val dismissEvents: ActionChannel<Unit>
}
