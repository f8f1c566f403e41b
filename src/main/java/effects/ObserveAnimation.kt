package effects

import android.view.View
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import lifecycle.launchOnViewLifecycle

/** Fades [view] in while [state] is true and out while it is false. */
fun Fragment.observeAnimation(state: Flow<Boolean>, view: View, runner: AnalyticsTracker) = launchOnViewLifecycle {
    state.collect { visible -> if (visible) runner.fadeIn(view) else runner.fadeOut(view) }
}
