package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A row holder that shows one item. */
interface Bindable<T> {
    fun bind(item: T)
}

/**
 * How a list's rows are compared and made: [differ] is a DiffUtil.ItemCallback, [holderFactory] makes the row
 * holder for (parent, view type).
 */
class ItemViewModel(val differ: DiffUtil.ItemCallback<Any>, val holderFactory: (ViewGroup, Int) -> Any?) {
    fun createAdapter(): ListAdapter<Any, RecyclerView.ViewHolder> = object : ListAdapter<Any, RecyclerView.ViewHolder>(differ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holderFactory(parent, viewType) as RecyclerView.ViewHolder

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? Bindable<Any>)?.bind(getItem(position))
        }
    }
}

/** Shows [items] in this list while [scope] lives. */
fun RecyclerView.bindAdapter(scope: LifecycleCoroutineScope, items: Flow<List<Any>>, itemViewModel: ItemViewModel) {
    val adapter = itemViewModel.createAdapter()
    if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter
    scope.launch { items.collect { adapter.submitList(it) } }
}

fun RecyclerView.addDefaultItemDecorator(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

object RecyclerBinder {
    fun bind(recyclerView: RecyclerView, lifecycleScope: LifecycleCoroutineScope, items: Flow<List<Any>>, itemViewModel: ItemViewModel) =
        recyclerView.bindAdapter(lifecycleScope, items, itemViewModel)

    fun addDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)
}
