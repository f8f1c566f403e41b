package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** An adapter whose rows report clicks. */
interface ClickableAdapter<T> {
    var onItemClick: ((T) -> Unit)?
}

/** A list's adapter, what a row click does and how a new list reaches the adapter. */
class ItemViewModel<A : RecyclerView.Adapter<*>, T>(
    val adapter: A,
    val onItemClick: (T) -> Unit,
    val submit: (A, List<T>) -> Unit,
)

/** Shows [items] in this list, each new list as it comes, until [scope] ends. */
fun <A : RecyclerView.Adapter<*>, T> RecyclerView.bind(scope: CoroutineScope, items: Flow<List<T>>, model: ItemViewModel<A, T>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    @Suppress("UNCHECKED_CAST")
    (model.adapter as? ClickableAdapter<T>)?.onItemClick = model.onItemClick
    adapter = model.adapter
    scope.launch { items.collect { model.submit(model.adapter, it) } }
}
