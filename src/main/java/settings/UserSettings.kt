package settings

typealias UserSettingsRepository = usersettings.UserSettingsRepository
typealias UserSettingKey = usersettings.UserSettingKey
