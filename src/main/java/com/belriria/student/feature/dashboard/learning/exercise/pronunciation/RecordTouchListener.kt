package com.belriria.student.feature.dashboard.learning.exercise.pronunciation

import android.view.MotionEvent
import android.view.View

/** Hands the record button's touches to [onTouch]; a release also counts as a click. */
class RecordTouchListener(private val onTouch: (MotionEvent) -> Unit) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!v.isEnabled) return true
        onTouch(event)
        if (event.action == MotionEvent.ACTION_UP) v.performClick()
        return true
    }
}
