/*
 * Chooses a chooser row's layout: separators get the separator layout, and every other item gets
 * the row layout.
 */
package languagechooser

import com.belriria.student.R
import items.ListItem
import items.SeparatorItem

object LanguageChooserItemMapper : (ListItem) -> Int {
    override fun invoke(item: ListItem) = if (item is SeparatorItem) R.layout.item_chooser_separator else R.layout.item_chooser_row
}
