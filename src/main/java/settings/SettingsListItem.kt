/*
 * Sealed list rows in which action rows are objects and switch rows are data classes carrying
 * their state. switchState reads that state the same way for every row, and isUnavailable reads as
 * false for all of them.
 */
package settings

/** Where a settings list is shown. */
enum class SettingsSource { LESSON_MENU, SETTINGS }

/** A row of a settings list: an action, or a switch with its state. */
sealed class SettingsListItem {
    /**
     * Action rows are singletons that carry no state, so equality is identity.
     */
    object VocabularyPracticeItem : SettingsListItem()
    object ChatbotItem : SettingsListItem()
    data class AutomaticTeachbotHelpItem(val enabled: Boolean) : SettingsListItem()
    data class SilentModeItem(val enabled: Boolean) : SettingsListItem()
    /**
     * Only the slow-audio row also records which list it appears in.
     */
    data class SlowAudioItem(val enabled: Boolean, val source: SettingsSource) : SettingsListItem()
    object ShareItem : SettingsListItem()
    object FeedbackItem : SettingsListItem()
    object ReportItem : SettingsListItem()
}

/** The switch state of a switch row, null for an action row. */
val SettingsListItem.switchState: Boolean?
    get() = when (this) {
        is SettingsListItem.AutomaticTeachbotHelpItem -> enabled
        is SettingsListItem.SilentModeItem -> enabled
        is SettingsListItem.SlowAudioItem -> enabled
        else -> null
    }

/** A row that cannot be used; every lesson menu row can. */
val SettingsListItem.isUnavailable: Boolean get() = false
