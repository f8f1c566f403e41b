/*
 * Declares what a chooser screen binds to: its rows, navigation and error events, the mode to
 * show, and the handler for a tapped row.
 */
package languagechooser

import base.ViewModel
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import items.ListItem
import kotlinx.coroutines.flow.Flow

interface LanguageChooserViewModel : ViewModel {
    val items: Flow<List<ListItem>>
    /** Collecting it carries out the chooser's navigation. */
    val navigation: Flow<LanguageChooserNavigation>
    val events: Flow<*>

    fun setMode(mode: LanguageChooserMode)
    fun onItemClicked(item: ListItem)
}
