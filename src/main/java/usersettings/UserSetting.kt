package usersettings

/** The user settings kept in the backend profile, by their keys there. */
enum class UserSetting(val key: String) {
    FIRST_TIME_ISLAND_ANALYTICS_SENT("first_time_island_analytics_sent"),
    CHARGE_ALERT_SHOWN("charge_alert_shown"),
}
