package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** launchOn for callers that name an object. */
object LifecycleScope {
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = launchOn(owner, block)

    /** A fragment's collector runs while its view is started (a view created again gets a new one). */
    fun launch(fragment: Fragment, collector: ViewCollector): Job = launchOn(fragment.viewLifecycleOwner) { collector.collect(this) }
}

/** A screen's collector. */
abstract class ViewCollector {
    abstract suspend fun collect(scope: CoroutineScope)
}
