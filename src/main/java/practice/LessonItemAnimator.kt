package practice

import androidx.recyclerview.widget.DefaultItemAnimator

/** Rows change in place, without the cross-fade. */
class LessonItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
