/*
 * The commands a chooser emits: open another step in a given mode, or close the chooser.
 */
package languagechooser

import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode

sealed class LanguageChooserNavigation {
    /** The chooser's next step. */
    data class Open(val mode: LanguageChooserMode) : LanguageChooserNavigation()
    data object Close : LanguageChooserNavigation()
}
