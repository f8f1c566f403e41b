/*
 * Overrides only the offset calculation and ignores the snap preference.
 */
package scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls until the target row is in the middle. */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * Example: with the box at 0 to 1000 and the row at 1200 to 1400, 500 - 1300 = -800, which
     * moves the row's centre to 500.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
}
