/*
 * A gap in exercise text; its index keys the gap's answer and result.
 */
package app.exercise.fillgap

interface GapFragment {
  val index: Int
}
