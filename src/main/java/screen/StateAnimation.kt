/*
 * Ties a view's visibility to a boolean flow while launchOnLifecycle keeps the collection running.
 */
package screen

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.analytics.SuspendedAnimationRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import lifecycle.launchOnLifecycle

/** Fades [view] in while [state] is true; hides it otherwise. */
fun LifecycleOwner.bindStateAnimation(state: Flow<Boolean>, view: View, runner: SuspendedAnimationRunner) {
    // The view starts hidden, so nothing shows before the first true.
    view.visibility = View.GONE
    launchOnLifecycle {
        // distinctUntilChanged keeps a repeated true from replaying the fade-in.
        state.distinctUntilChanged().collect { shown ->
            if (shown) runner.fadeIn(view.apply { visibility = View.VISIBLE }) else view.visibility = View.GONE
        }
    }
}
