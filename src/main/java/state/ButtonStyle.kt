/*
 * The two visual styles a button can take.
 */
package state

enum class ButtonStyle { PRIMARY, SECONDARY }
