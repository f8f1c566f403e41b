/*
 * Aims a smooth scroller at a position; without a layout manager nothing happens.
 */
package scroll

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollWith(scroller: RecyclerView.SmoothScroller, position: Int) {
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
