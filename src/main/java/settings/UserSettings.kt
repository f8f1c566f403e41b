/*
 * Names the backend keys of the user's settings and caches their values. The repository fills a
 * MutableStateFlow from the profile on first collection, the getters read it per key, and
 * updateSettings replaces it after each save.
 */
package settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import requests.ProfileSettingsRequest
import app.network_api.UserApi

/** The user's settings on the backend (the settings of POST 1/users/profile), by their key there. */
enum class UserSettingKey(val key: String) {
    SLOW_AUDIO_PLAYBACK("slow_audio_playback"),
    CHATBOT_TUTORIAL_FINISHED("chatbot_tutorial_finished"),
    MARKETING_CONSENT_ACCEPTED("marketing_consent_accepted"),
    ANALYTICAL_CONSENT_ACCEPTED("analytical_consent_accepted"),
    CONSENT_MODE_REQUEST_SHOWN("consent_mode_request_shown"),
    FIRST_TIME_ISLAND_ANALYTICS_SENT("first_time_island_analytics_sent"),
    CHARGE_ALERT_SHOWN("charge_alert_shown"),
    CONVERSATION_SPEED("conversation_speed"),
}

typealias UserSetting = UserSettingKey

/** Reads the user's settings from the profile and saves changed ones; the values read are kept here. */
open class UserSettingsRepository(private val api: UserApi) {
    /**
     * null means not loaded yet; once loaded it stays non-null, and a failed fetch leaves an empty
     * map.
     */
    private val values = MutableStateFlow<Map<String, Any?>?>(null)

    /**
     * A missing or non-Boolean value gives defValue, so a saved string "yes" reads as defValue.
     * The first collection of either getter fetches the profile.
     */
    fun getSettingFlow(key: UserSettingKey, defValue: Boolean): Flow<Boolean> = getSettingValue(key).map { it as? Boolean ?: defValue }

    /** The setting's saved value, null when it was never saved. */
    fun getSettingValue(key: UserSettingKey): Flow<Any?> = values
        .onStart { if (values.value == null) values.value = runCatching { api.getUserProfile().user?.settings }.getOrNull().orEmpty() }
        .map { it?.get(key.key) }

    /**
     * Cold: nothing is sent until the flow is collected. The cache takes the returned settings, or
     * else the old cache plus the changes; a failed call throws and leaves the cache unchanged.
     */
    open fun updateSettings(userSettings: Map<UserSettingKey, Any?>): Flow<Unit> = flow {
        val saved = api.updateProfileNoLanguageCheck(ProfileSettingsRequest(settings = userSettings.mapKeys { it.key.key }))
        values.value = saved.user?.settings ?: (values.value.orEmpty() + userSettings.mapKeys { it.key.key })
        emit(Unit)
    }

    /**
     * Collects the flow itself, so it returns only after the save; both consents get the same
     * value.
     */
    suspend fun setMarketingAndAnalyticalConsent(accepted: Boolean) = updateSettings(
        mapOf(UserSettingKey.MARKETING_CONSENT_ACCEPTED to accepted, UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED to accepted)
    ).collect()

    fun save(settings: Map<UserSettingKey, Any?>) = updateSettings(settings)
}
