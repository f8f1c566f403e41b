/*
 * Attaches scroll listeners that are removed when the owner's lifecycle is destroyed, and binds a
 * list through a fresh vertical layout manager.
 */
package recycler

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** Reports every scroll to [onScrolled] and calls [onEnd] when the list cannot scroll further down. */
fun RecyclerView.observeScroll(
    owner: LifecycleOwner,
    onScrolled: (RecyclerView, Int, Int) -> Unit,
    onEnd: () -> Unit,
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled(recyclerView, dx, dy)
            // Checked on every scroll callback, so onEnd fires again and again while the list
            // cannot scroll down.
            if (!recyclerView.canScrollVertically(1)) onEnd()
        }
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        // Without this, the listener would outlive the owner's lifecycle and keep calling its
        // callbacks.
        override fun onDestroy(owner: LifecycleOwner) = removeOnScrollListener(listener)
    })
}

fun RecyclerView.addDefaultItemDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Shows each list [data] emits through [adapter] while [scope] lives. */
fun <T : Any> RecyclerView.bind(
    scope: kotlinx.coroutines.CoroutineScope,
    data: kotlinx.coroutines.flow.Flow<List<T>>,
    adapter: BindingListAdapter<T>,
) = bind(scope, data, adapter, androidx.recyclerview.widget.LinearLayoutManager(context))
