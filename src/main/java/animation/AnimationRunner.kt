/*
 * Fades a view to full opacity over 300 ms with its ViewPropertyAnimator. The start callback runs
 * before the fade begins.
 */
package animation

import android.view.View

/** Runs [onStart] when a view's animation begins and [onEnd] when it has ended. */
class AnimationCallbacks(val onStart: () -> Unit, val onEnd: () -> Unit)

/** Fades a view in, with the callbacks at its start and end. */
open class AnimationRunner {
    open fun runAnimation(view: View, callbacks: AnimationCallbacks) {
        callbacks.onStart()
        // withEndAction runs onEnd only when the animation ends normally, not when it is
        // cancelled. The fade starts from the view's current alpha.
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(callbacks.onEnd).start()
    }

    companion object {
        const val DURATION = 300L
    }
}
