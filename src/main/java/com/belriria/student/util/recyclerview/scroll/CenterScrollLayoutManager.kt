/*
 * Lays out a non-reversed linear list that is built without a context, and changes only smooth
 * scrolling, which it hands to a CenterSmoothScroller.
 */
package com.belriria.student.util.recyclerview.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.CenterSmoothScroller

/** A list of the given orientation whose smooth scrolls bring the target row to the middle. */
class CenterScrollLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // The context comes from the RecyclerView, because the manager has none.
        startSmoothScroll(CenterSmoothScroller(recyclerView.context).apply { targetPosition = position })
    }
}
