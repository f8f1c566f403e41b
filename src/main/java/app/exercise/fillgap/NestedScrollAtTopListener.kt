/*
 * Turns nested scrolling of one list on or off from whether another observed view sits at its top.
 */
package app.exercise.fillgap

import androidx.recyclerview.widget.RecyclerView

class NestedScrollAtTopListener(private val recyclerView: RecyclerView) : (RecyclerView, Int, Int) -> Unit {
    /**
     * The scroll offsets passed in are not read.
     */
    override fun invoke(view: RecyclerView, scrollX: Int, scrollY: Int) {
        // Nested scrolling stays on only while the observed view is at its top, that is, when it
        // cannot scroll up any further.
        recyclerView.isNestedScrollingEnabled = !view.canScrollVertically(-1)
    }
}
