/*
 * Builds the task's animator, attaches a listener that runs the task's end block, then starts it.
 */
package app.analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.animation.AnimationTask

/** Plays a view's animation and its sound. */
open class AudioPlayerHelper {
    /** Plays [task]'s animation on [view]; its end block runs once it ends. */
    fun play(view: View, task: AnimationTask) {
        val animator = task.build()
        // The listener is attached before start, so a zero-length animation still reports its end.
        // onAnimationEnd also fires after a cancel.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = task.end()
        })
        animator.start()
    }
}
