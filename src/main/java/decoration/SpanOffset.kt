/*
 * Gives each cell half the gap on both sides, the full gap below and, in the first row only, the
 * full gap above; 8 dp at density 2 gives 8, 16 and 16 px.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the rows of a [spanCount]-column list by [offsetDp] dp. */
class SpanOffset(private val spanCount: Int, private val offsetDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = (offsetDp * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.set(px / 2, if (position in 0 until spanCount) px else 0, px / 2, px)
    }
}
