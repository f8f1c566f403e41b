package recycler

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Shows [items] in the list through [adapter] while [scope] lives. */
fun <T> RecyclerView.bind(
    scope: CoroutineScope,
    items: Flow<List<T>>,
    adapter: ListAdapter<T, *>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    scope.launch { items.collect { adapter.submitList(it) } }
}

/** Scroll callbacks while [owner] lives. */
fun RecyclerView.onScroll(
    owner: LifecycleOwner,
    onScrollStateChanged: (RecyclerView, Int) -> Unit = { _, _ -> },
    onScrolled: (RecyclerView, Int, Int) -> Unit,
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = onScrollStateChanged(recyclerView, newState)
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled(recyclerView, dx, dy)
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnScrollListener(listener)
    })
}

fun RecyclerView.addDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
