/*
 * Shows a view from zero alpha, animating it to opaque over 300 ms.
 */
package app.chatbot

import android.view.View
import animation.AnimationRunner

/** Shows the view, fading it in. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(AnimationRunner.DURATION).start()
}
