/*
 * Pairs a debug lesson type with its checked state, taking the list id from the type.
 */
package app.debug.lessons

import model.DebugLessonItem
import items.ListItem

data class DebugListItem(val isChecked: Boolean, val type: DebugLessonItem) : ListItem {
    override val id: Long = type.id
}
