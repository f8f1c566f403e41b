package app.debug.lessons

import model.LessonType
import model.ListItem

data class DebugListItem(val isChecked: Boolean, val type: LessonType) : ListItem {
    /**
     * The id comes from the lesson type, so two items of one type share an id whatever isChecked
     * is.
     */
    override val id: Long = type.id
}
