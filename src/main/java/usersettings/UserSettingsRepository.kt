package usersettings

import app.network_api.UserApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.ProfileSettingsRequest

class UserSettingsRepository(private val userApi: UserApi) {
    fun updateSettings(settings: Map<UserSetting, Any>): Flow<Unit> = flow {
        userApi.updateProfileNoLanguageCheck(ProfileSettingsRequest(settings = settings.mapKeys { it.key.key }))
        emit(Unit)
    }
}
