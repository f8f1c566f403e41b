/*
 * A single callback that reports a picked choice by its id.
 */
package app.exercise.fillgap

/** A choice exercise: one answer is picked by its id. */
interface ChoiceViewModel {
    fun onItemSelected(id: Long)
}
