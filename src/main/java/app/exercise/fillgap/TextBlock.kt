/*
 * A run of plain exercise text, appended as is between gaps.
 */
package app.exercise.fillgap

data class TextBlock(val text: String)
