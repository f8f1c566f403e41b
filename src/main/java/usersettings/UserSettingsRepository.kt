package usersettings

import kotlinx.coroutines.flow.Flow

interface UserSettingsRepository {
    fun updateSettings(userSettings: Map<UserSettingKey, Any>): Flow<Unit>
    suspend fun setMarketingAndAnalyticalConsent(accepted: Boolean)
    fun <T> getSettingFlow(key: UserSettingKey, defValue: T): Flow<T>
}
