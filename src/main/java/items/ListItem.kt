/*
 * Common type of chooser rows, each identified by a numeric id.
 */
package items

interface ListItem {
    val id: Long
}
