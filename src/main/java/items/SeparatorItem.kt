/*
 * Marks the divider between groups in a chooser list, with the fixed id -1.
 */
package items

data object SeparatorItem : ListItem {
    override val id = -1L
}
