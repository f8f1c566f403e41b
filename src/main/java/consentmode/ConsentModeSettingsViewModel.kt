/*
 * Exposes the consent switch rows as a flow, plus a channel of dismiss events.
 */
package consentmode

import channel.ActionChannel
import kotlinx.coroutines.flow.Flow
import settings.SettingsItem

interface ConsentModeSettingsViewModel : base.ViewModel {
    val items: Flow<List<SettingsItem>>
    val dismissEvents: ActionChannel<Unit>
}
