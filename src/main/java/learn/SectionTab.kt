/*
 * A tab over a Learn list section, whose title is its name.
 */
package learn

/** A tab over a section of the Learn list. */
data class SectionTab(private val name: String) {
    fun title(): String = name
}
