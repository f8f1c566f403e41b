/*
 * Declares suspending animation calls for single views and for a batch of views, so callers can
 * run them in sequence inside coroutines.
 */
package app.analytics

import android.view.View

/** Suspending view animations. */
interface SuspendedAnimationRunner {
  suspend fun fadeInAndScaleFabLike(view: View)
  suspend fun fadeOutAndScaleFabLike(view: View)
  suspend fun animateViews(views: Array<out View>, start: Float, end: Float, animationDurationResId: Int)
  suspend fun fadeOutWithOvershoot(view: View)
  suspend fun fadeOut(view: View)
  suspend fun fadeIn(view: View)
  suspend fun fadeInWithTranslation(view: View)
  suspend fun fadeInWithOvershoot(view: View)
}
