package app.animation

import android.animation.Animator

/** An animation to play: [build] makes it, [end] runs once it has ended. */
class AnimationTask(val build: () -> Animator, val end: () -> Unit)
