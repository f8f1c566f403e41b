/*
 * Aliases into the settings package; UserSetting and UserSettingKey name the same type.
 */
package usersettings

typealias UserSettingKey = settings.UserSettingKey
typealias UserSetting = settings.UserSettingKey
typealias UserSettingsRepository = settings.UserSettingsRepository
