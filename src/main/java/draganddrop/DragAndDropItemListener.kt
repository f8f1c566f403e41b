/*
 * Is a plain two-argument function, so it fits wherever such a row tap callback is passed.
 */
package draganddrop

import com.belriria.student.feature.dashboard.learning.exercise.drag_and_drop.DragAndDropFragment

/** A tapped row (item, position) of the drag-and-drop exercise; the exercise is not written, so it does nothing. */
class DragAndDropItemListener(private val fragment: DragAndDropFragment) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {}
}
