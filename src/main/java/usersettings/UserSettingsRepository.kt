package usersettings

import app.network_api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import requests.ProfileSettingsRequest
import user.UserRepository

/** Saves settings in the backend profile; given the user repository, it refreshes the signed-in user after a save and reads settings from it. */
open class UserSettingsRepository(private val userApi: UserApi, private val userRepository: UserRepository? = null) {
    open fun updateSettings(userSettings: Map<UserSetting, Any>): Flow<Unit> = flow {
        userApi.updateProfileNoLanguageCheck(ProfileSettingsRequest(settings = userSettings.mapKeys { it.key.key }))
        userRepository?.refreshProfile()?.collect()
        emit(Unit)
    }

    open suspend fun setMarketingAndAnalyticalConsent(accepted: Boolean) = updateSettings(
        mapOf(UserSetting.MARKETING_CONSENT_ACCEPTED to accepted, UserSetting.ANALYTICAL_CONSENT_ACCEPTED to accepted)
    ).collect()

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSettingFlow(key: UserSetting, defValue: T): Flow<T> =
        userRepository?.observeUser(0)?.map { (it?.settings?.get(key.key) as T?) ?: defValue }?.distinctUntilChanged()
            ?: flowOf(defValue)
}
