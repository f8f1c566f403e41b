package app.analytics

import android.view.animation.PathInterpolator

/** Fast-out, slow-in curve of the fab animations. */
class AnimationInterpolator : PathInterpolator(0.4f, 0f, 0.2f, 1f)
