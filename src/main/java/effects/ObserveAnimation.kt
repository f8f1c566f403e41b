/*
 * Fades a view in or out each time the Boolean flow emits, for as long as the fragment's view
 * lifecycle runs the collection.
 */
package effects

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.SuspendedAnimationRunner
import kotlinx.coroutines.flow.Flow
import lifecycle.launchOnViewLifecycle

/** Fades [view] in while [state] is true and out (then gone) while it is false. */
fun Fragment.observeAnimation(state: Flow<Boolean>, view: View, runner: SuspendedAnimationRunner) = launchOnViewLifecycle {
    state.collect { visible ->
        if (visible) {
            // The view is made visible before the fade-in, so the fade can be seen.
            view.visibility = View.VISIBLE
            runner.fadeIn(view)
        } else {
            runner.fadeOut(view)
            // The view becomes GONE only after fadeOut returns, so it no longer takes up layout
            // space.
            view.visibility = View.GONE
        }
    }
}
