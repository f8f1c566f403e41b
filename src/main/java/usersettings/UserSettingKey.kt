package usersettings

/** A per-user setting kept by the backend under the key's lower-case name. */
enum class UserSettingKey {
    MARKETING_CONSENT_ACCEPTED, ANALYTICAL_CONSENT_ACCEPTED, CONSENT_MODE_REQUEST_SHOWN;

    val key: String get() = name.lowercase()
}
