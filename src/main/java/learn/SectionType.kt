/*
 * The positions a Learn section can take: TOP, CENTER or NONE.
 */
package learn

enum class SectionType { TOP, CENTER, NONE }
