/*
 * Joins prefix, value and suffix; a null value appears as null.
 */
package util

object StringFormatter {
    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String) = prefix + value + suffix
}
