/*
 * Holds the user as stored, with getters that read the consent flags from the settings map and
 * wrap the learned language code.
 */
package com.belriria.student.model.user

import com.belriria.student.model.core.TargetLanguage

/** The signed-in user, as the backend sends it and the user store keeps it. */
data class User(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val contentLanguageCode: String? = null,
    val learnedLanguageCode: String? = null,
    val isClassroomMember: Boolean = false,
    val isPro: Boolean = false,
    /** The user settings saved on the backend, by key. */
    val settings: Map<String, Any?>? = null,
    val level: UserLevel = UserLevel(),
    val stats: UserStats = UserStats(),
    val invitationCode: String? = null,
) {
    /**
     * Only a Boolean true counts: a missing map, a missing key, or the string "true" all read as
     * false.
     */
    val isMarketingConsentAccepted get() = settings?.get("marketing_consent_accepted") == true
    val isAnalyticalConsentAccepted get() = settings?.get("analytical_consent_accepted") == true
    /**
     * Null when there is no code; otherwise the language's name equals its code.
     */
    val targetLanguage get() = learnedLanguageCode?.let { TargetLanguage(it) }
    val userLevel get() = level.name
}
