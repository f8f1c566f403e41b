package settings

/** A settings row: a header, a link row, or (with [checked]) a switch row whose changes go to [onSwitchChanged]. */
data class SettingsListItem(
    val id: String,
    val title: String,
    val checked: Boolean? = null,
    val isHeader: Boolean = false,
    val onSwitchChanged: ((Boolean) -> Unit)? = null,
)

typealias SettingsItem = SettingsListItem
