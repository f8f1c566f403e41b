/*
 * Ties a view's visibility to a boolean flow for the fragment's view lifecycle, fading on each
 * change.
 */
package ui

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.SuspendedAnimationRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import lifecycle.launchOnViewLifecycle

/** Shows [view] (fading in) while [visible] emits true and hides it (fading out) otherwise. */
object SuspendedAnimation {
    fun bind(fragment: Fragment, visible: Flow<Boolean>, view: View, runner: SuspendedAnimationRunner) {
        // Hidden before the first value arrives, whatever that value is.
        view.visibility = View.GONE
        fragment.launchOnViewLifecycle {
            // Repeated values are dropped, so a second true does not restart the fade-in.
            visible.distinctUntilChanged().collect { shown ->
                if (shown) {
                    view.visibility = View.VISIBLE
                    runner.fadeIn(view)
                } else if (view.visibility == View.VISIBLE) {
                    // Only a visible view fades out, so an initial false does nothing.
                    runner.fadeOut(view)
                    view.visibility = View.GONE
                }
            }
        }
    }
}
