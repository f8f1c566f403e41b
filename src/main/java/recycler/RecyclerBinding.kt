package recycler

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows each list [data] emits through [adapter] while [scope] lives. */
fun <T> RecyclerView.bind(
    scope: CoroutineScope,
    data: Flow<List<T>>,
    adapter: ListAdapter<T, *>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    scope.launch { data.collect { adapter.submitList(it) } }
}

fun <T : Any> RecyclerView.bind(scope: CoroutineScope, data: Flow<List<T>>, itemViewModel: ItemViewModel<T>) {
    itemViewModel.adapter.onItemClick = itemViewModel.listener
    bind(scope, data, itemViewModel.adapter)
}

/** Reports every scroll to [onScrolled] and calls [onEnd] when the list cannot scroll further down. */
fun RecyclerView.observeScroll(
    owner: LifecycleOwner,
    onScrolled: (RecyclerView, Int, Int) -> Unit,
    onEnd: () -> Unit,
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrolled(recyclerView, dx, dy)
            if (!recyclerView.canScrollVertically(1)) onEnd()
        }
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnScrollListener(listener)
    })
}

fun RecyclerView.addDefaultItemDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
