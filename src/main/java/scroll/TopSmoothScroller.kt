/*
 * Only the vertical snap is overridden; horizontal scrolling keeps LinearSmoothScroller's default.
 */
package scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls until the target row is at the top. */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
