/*
 * Progress uses a 0 to 1000 scale, which gives ratios fine steps.
 */
package ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal bar of the way to the next level; a ratio (0..1) animates to its place. */
class LevelProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    private var animator: ObjectAnimator? = null

    init {
        max = 1000
    }

    fun setProgress(ratio: Float) {
        animator?.cancel()
        // The ratio is clamped, then scaled: 0.42 becomes 420 and 1.5 becomes 1000. Cancelling
        // first makes the new animation start from wherever the old one stopped.
        animator = ObjectAnimator.ofInt(this, "progress", progress, (ratio.coerceIn(0f, 1f) * max).toInt()).apply {
            duration = 600
            start()
        }
    }

    fun stopAnimation() {
        // end jumps to the target value rather than stopping partway.
        animator?.end()
        animator = null
    }
}
