/*
 * Replays the latest deep link to each screen that observes, handing it to the given action.
 */
package deeplink

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import lifecycle.launchOn

/** Hands the app's pending deep links to a screen while it is started. */
class DeeplinkActionObserver {
    val deeplinks = MutableSharedFlow<String>(replay = 1)

    fun observe(owner: LifecycleOwner, action: (String) -> Unit) {
        launchOn(owner) {
            deeplinks.collect {
                // The replay is cleared before acting, so a later observer does not get the same
                // link again.
                deeplinks.resetReplayCache()
                action(it)
            }
        }
    }
}
