package usersettings

typealias UserSettingKey = UserSetting
