/*
 * Shows the marketing and analytics switches from the stored settings, both false by default, and
 * saves each toggle in the view model's scope as soon as it happens.
 */
package consentmode

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.SettingsItem
import user.UserRepository
import usersettings.UserSettingKey
import usersettings.UserSettingsRepository

/** The marketing and analytics consent switches; each change is saved at once, marking the consent question shown. */
class ConsentModeSettingsViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val titles: (String) -> String,
) : BaseViewModel(crashlytics, userRepository), ConsentModeSettingsViewModel {
    override val dismissEvents: ActionChannel<Unit> = actionChannel()

    /**
     * combine waits for one value from each setting flow; after that, a change to either one
     * rebuilds both rows.
     */
    override val items = combine(
        userSettingsRepository.getSettingFlow(UserSettingKey.MARKETING_CONSENT_ACCEPTED, false),
        userSettingsRepository.getSettingFlow(UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED, false),
    ) { marketing, analytical ->
        listOf(item(UserSettingKey.MARKETING_CONSENT_ACCEPTED, marketing), item(UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED, analytical))
    }

    /**
     * The key string is the row's id and, through titles, the source of its label.
     */
    private fun item(key: UserSettingKey, checked: Boolean) =
        SettingsItem(key.key, titles(key.key), checked, onSwitchChanged = { save(key, it) })

    private fun save(key: UserSettingKey, accepted: Boolean) {
        viewModelScope.launch {
            // Turning analytics on saves ANALYTICAL_CONSENT_ACCEPTED true plus
            // CONSENT_MODE_REQUEST_SHOWN true. A retry repeats the same save, and collect() runs
            // the update while dropping its values.
            userSettingsRepository.updateSettings(mapOf(key to accepted, UserSettingKey.CONSENT_MODE_REQUEST_SHOWN to true))
                .processErrors { retry("updateConsent") { save(key, accepted) } }
                .collect()
        }
    }
}
