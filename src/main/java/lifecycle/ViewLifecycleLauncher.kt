/*
 * An object entry point to launchOnViewLifecycle for callers that name an object.
 */
package lifecycle

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

object ViewLifecycleLauncher {
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) = fragment.launchOnViewLifecycle(block)
}
