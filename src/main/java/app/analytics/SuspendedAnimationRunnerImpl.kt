/*
 * Runs view animations as suspend functions. Each public method builds an animator, either an
 * AnimatorSet of alpha and scale ObjectAnimators or the view's ViewPropertyAnimator, and passes it
 * the listener from runSuspending. That listener resumes the coroutine when the animation ends and
 * cancels it when the animation is cancelled. The FAB-style methods clear a ViewGroup's
 * layoutTransition when the animation starts and install a new LayoutTransition after it finishes.
 * Durations are read from integer resources, and fadeIn and fadeOut delegate to animateViews with
 * a one-element array.
 */
package app.analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.belriria.student.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

public class SuspendedAnimationRunnerImpl : SuspendedAnimationRunner {
  private fun createAlphaAnimator(
    view: View,
    start: Float,
    end: Float
  ): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, start, end)

  private fun createScaleXAnimator(
    view: View,
    start: Float,
    end: Float
  ): ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, start, end)

  private fun createScaleYAnimator(
    view: View,
    start: Float,
    end: Float
  ): ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, start, end)

  /**
   * Hands a listener to [animate], which starts the animation, and suspends until the
   * animation ends. A cancelled animation cancels the coroutine.
   */
  private suspend fun runSuspending(
    onStart: (() -> Unit)? = null,
    animate: (AnimatorListenerAdapter) -> Unit
  ) {
    // Android also calls onAnimationEnd after onAnimationCancel. By then the continuation is
    // already cancelled, so the resume in onAnimationEnd has no effect and the caller sees a
    // CancellationException.
    suspendCancellableCoroutine<Unit> { block ->
      animate(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          // onStart runs on the animator's start callback, not when the method is called. In
          // fadeInAndScaleFabLike this means the view only becomes VISIBLE once the animation
          // begins from alpha 0 and scale 0.4.
          onStart?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
          block.cancel()
        }

        override fun onAnimationEnd(animation: Animator) {
          block.resume(Unit)
        }
      })
    }
  }

  /**
   * Fades the view in and grows its scale from 0.4 to 1. If the animation is cancelled,
   * runSuspending throws, so the LayoutTransition is not restored on a ViewGroup.
   */
  override suspend fun fadeInAndScaleFabLike(view: View) {
    runSuspending(
        onStart = {
          (view as? ViewGroup)?.layoutTransition = null
          view.visibility = View.VISIBLE
        }
    ) { listener ->
      val animation = view.animate()
      // Cancels any running ViewPropertyAnimator on the view, such as one started by
      // fadeInWithTranslation, so it does not keep changing the alpha this set animates.
      if (animation != null) {
        animation.cancel()
      }

      AnimatorSet()
          .apply {
            val animationInterpolator = AnimationInterpolator()
            playTogether(
                createAlphaAnimator(view, 0f, 1f).apply { setInterpolator(animationInterpolator) },
                createScaleXAnimator(view, 0.4f, 1f).apply { setInterpolator(animationInterpolator) },
                createScaleYAnimator(view, 0.4f, 1f).apply { setInterpolator(animationInterpolator) }
            )
            addListener(listener)
            // The set's duration overrides the duration of each of the three child animators.
            duration = view.context
                .resources
                .getInteger(R.integer.fab_animation_duration)
                .toLong()
            start()
          }
    }

    (view as? ViewGroup)?.layoutTransition = LayoutTransition()
  }

  /**
   * Fades the view out and shrinks its scale from 1 to 0.4 over the same duration resource as the
   * fade-in.
   */
  override suspend fun fadeOutAndScaleFabLike(view: View) {
    runSuspending(
        onStart = {
          (view as? ViewGroup)?.layoutTransition = null
        }
    ) { listener ->
      val animation = view.animate()
      if (animation != null) {
        animation.cancel()
      }

      AnimatorSet()
          .apply {
            val animationInterpolator = AnimationInterpolator()
            playTogether(
                createAlphaAnimator(view, 1f, 0f).apply { setInterpolator(animationInterpolator) },
                createScaleXAnimator(view, 1f, 0.4f).apply { setInterpolator(animationInterpolator) },
                createScaleYAnimator(view, 1f, 0.4f).apply { setInterpolator(animationInterpolator) }
            )
            addListener(listener)
            duration = view.context
                .resources
                .getInteger(R.integer.fab_animation_duration)
                .toLong()
            start()
          }
    }

    // GONE is set only after the fade completes. On cancellation this line is skipped, and the
    // view stays VISIBLE at its partial alpha and scale.
    view.visibility = View.GONE
    (view as? ViewGroup)?.layoutTransition = LayoutTransition()
  }

  /**
   * All views share one alpha range and one duration. The duration resource is resolved through
   * the first view's context, so an empty array makes first() throw NoSuchElementException.
   */
  override suspend fun animateViews(
    views: Array<out View>,
    start: Float,
    end: Float,
    animationDurationResId: Int
  ) {
    runSuspending { listener ->
      val context = views.first().context
      val animatorSet = AnimatorSet()
      animatorSet.playTogether(
          views.map { view ->
            createAlphaAnimator(view, start, end)
          }
      )
      animatorSet.addListener(listener)
      animatorSet.duration = context.resources
          .getInteger(animationDurationResId)
          .toLong()
      animatorSet.start()
    }
  }

  /**
   * Only the scale animators use the overshoot curve, so the scale passes beyond 0 before settling
   * there. Alpha keeps the default interpolator.
   */
  override suspend fun fadeOutWithOvershoot(view: View) {
    runSuspending { listener ->
      AnimatorSet()
          .apply {
            val interpolator = OvershootInterpolator()

            playTogether(
                createAlphaAnimator(view, 1f, 0f),
                createScaleXAnimator(view, 1f, 0f).apply { setInterpolator(interpolator) },
                createScaleYAnimator(view, 1f, 0f).apply { setInterpolator(interpolator) }
            )
            addListener(listener)
            duration = view.context.resources.getInteger(R.integer.long_animation_duration)
                .toLong()
            start()
          }
    }
  }

  override suspend fun fadeOut(view: View) {
    animateViews(arrayOf(view), 1f, 0f, R.integer.default_animation_duration)
  }

  override suspend fun fadeIn(view: View) {
    animateViews(arrayOf(view), 0f, 1f, R.integer.default_animation_duration)
  }

  /**
   * Animates from the view's current translationY and alpha to 0 and 1, so callers must set the
   * starting offset and transparency first. setListener stays attached to the view's shared
   * ViewPropertyAnimator after the animation ends.
   */
  override suspend fun fadeInWithTranslation(view: View) {
    runSuspending { listener ->
      view.animate()
          .translationY(0f)
          .alpha(1f)
          .setInterpolator(DecelerateInterpolator())
          .setDuration(view.resources.getInteger(R.integer.short_animation_duration).toLong())
          .setListener(listener)
          .start()
    }
  }

  /**
   * Mirrors fadeOutWithOvershoot: the scale overshoots past 1 before settling, while alpha goes
   * from 0 to 1 on the default curve.
   */
  override suspend fun fadeInWithOvershoot(view: View) {
    runSuspending { listener ->
      AnimatorSet()
          .apply {
            val interpolator = OvershootInterpolator()

            playTogether(
                createAlphaAnimator(view, 0f, 1f),
                createScaleXAnimator(view, 0f, 1f).apply { setInterpolator(interpolator) },
                createScaleYAnimator(view, 0f, 1f).apply { setInterpolator(interpolator) }
            )
            addListener(listener)
            duration = view.context.resources.getInteger(R.integer.long_animation_duration)
                .toLong()
            start()
          }
    }
  }
}
