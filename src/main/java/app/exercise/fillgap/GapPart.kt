/*
 * The plain gap fragment; two parts are equal when their indexes are.
 */
package app.exercise.fillgap

data class GapPart(override val index: Int) : GapFragment
