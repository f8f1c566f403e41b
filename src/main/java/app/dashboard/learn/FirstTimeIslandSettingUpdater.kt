/*
 * Writes FIRST_TIME_ISLAND_ANALYTICS_SENT = true by collecting the update flow; on error, the
 * retry relaunches this same update.
 */
package app.dashboard.learn

import kotlinx.coroutines.flow.collect
import usersettings.UserSetting

internal suspend fun LearnViewModelImpl.collectFirstTimeOnIslandSettingUpdate() {
    userSettingsRepository.updateSettings(mapOf(UserSetting.FIRST_TIME_ISLAND_ANALYTICS_SENT to true))
        .processErrors {
            retry("updateFirstTimeOnIslandUserSetting") { relaunchFirstTimeOnIslandSettingUpdate() }
        }.collect()
}
