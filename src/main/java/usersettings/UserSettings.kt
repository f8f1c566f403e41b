package usersettings

typealias UserSettingKey = settings.UserSettingKey
typealias UserSettingsRepository = settings.UserSettingsRepository
