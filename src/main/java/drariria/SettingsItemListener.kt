/*
 * Declares a single-method callback so a lambda can receive switch changes.
 */
package drariria

import settings.SettingsListItem

fun interface SettingsItemListener {
    fun onItemSwitchStateChanged(settingsListItem: SettingsListItem, enabled: Boolean)
}
