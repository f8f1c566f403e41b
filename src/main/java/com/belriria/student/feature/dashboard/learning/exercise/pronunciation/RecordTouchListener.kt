/*
 * Forwards touches on a view to a callback.
 */
package com.belriria.student.feature.dashboard.learning.exercise.pronunciation

import android.view.MotionEvent
import android.view.View

/** Hands the record button's touches to [onTouch], which consumes them. */
class RecordTouchListener(private val onTouch: (MotionEvent) -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A disabled view still consumes the touch, but the callback is skipped.
        if (!v.isEnabled) return true
        onTouch(event)
        return true
    }
}
