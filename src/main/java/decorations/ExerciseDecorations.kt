/*
 * Aliases SpanOffset and adds a fixed 8 dp variant of it.
 */
package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias SpanOffset = decoration.SpanOffset

/** Spaces the cards of a [spanCount]-column grid by 8 dp. */
class SpacingDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = (8 * view.resources.displayMetrics.density).toInt()
        // toInt truncates, so density 2.625 gives 21 px and 10 per side; any position below
        // spanCount, -1 included, gets the top gap.
        outRect.set(px / 2, if (parent.getChildAdapterPosition(view) < spanCount) px else 0, px / 2, px)
    }
}
