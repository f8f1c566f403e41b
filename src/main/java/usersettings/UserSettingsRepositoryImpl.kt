package usersettings

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import requests.UpdateProfileRequest
import user.UserRepository

/** Saves settings in the user's profile (POST 1/users/profile) and reads them from the stored user. */
class UserSettingsRepositoryImpl(private val userRepository: UserRepository) : UserSettingsRepository {
    override fun updateSettings(userSettings: Map<UserSettingKey, Any>) = flow {
        userRepository.updateProfile(UpdateProfileRequest(settings = userSettings.mapKeys { it.key.key })).collect()
        emit(Unit)
    }

    override suspend fun setMarketingAndAnalyticalConsent(accepted: Boolean) = updateSettings(
        mapOf(UserSettingKey.MARKETING_CONSENT_ACCEPTED to accepted, UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED to accepted)
    ).collect()

    @Suppress("UNCHECKED_CAST")
    override fun <T> getSettingFlow(key: UserSettingKey, defValue: T) =
        userRepository.observeUser(0).map { (it?.settings?.get(key.key) as T?) ?: defValue }.distinctUntilChanged()
}
