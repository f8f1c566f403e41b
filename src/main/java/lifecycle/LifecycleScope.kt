package lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/** launchOn for callers that name an object. */
object LifecycleScope {
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = launchOn(owner, block)
}
