package settings

/** A row of the settings and consent lists: a header, a link row, or (with [checked]) a switch whose changes go to [onSwitchChanged]. */
data class SettingsItem(
    val id: String,
    val title: String,
    val checked: Boolean? = null,
    val isHeader: Boolean = false,
    val onSwitchChanged: ((Boolean) -> Unit)? = null,
)
