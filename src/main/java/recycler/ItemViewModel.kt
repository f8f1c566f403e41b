package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Binds one list item to the holder made for its view type. */
interface RowBinder<T> {
    fun viewType(item: T): Int = 0
    fun bind(holder: RecyclerView.ViewHolder, item: T)
}

/** A row holder that shows one item. */
interface Bindable<T> {
    fun bind(item: T)
}

/**
 * A list adapter. Either rows inflated from [layoutOf]'s layout, filled by [BindableItem.bind], a tap calling
 * [onClick]; or rows made by [holderFactory] for (parent, view type), filled by [Bindable.bind].
 */
open class ItemViewModel<T : Any> private constructor(
    diff: DiffUtil.ItemCallback<T>,
    private val onClick: ((T) -> Unit)?,
    private val layoutOf: ((T) -> Int)?,
    private val holderFactory: ((ViewGroup, Int) -> Any?)?,
    private val rowBinder: RowBinder<T>? = null,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {
    constructor(diff: DiffUtil.ItemCallback<T>, onClick: (T) -> Unit, layoutOf: (T) -> Int) : this(diff, onClick, layoutOf, null)

    constructor(diff: DiffUtil.ItemCallback<T>, holderFactory: (ViewGroup, Int) -> Any?) : this(diff, null, null, holderFactory)

    /** Holders made by [delegateFactory] for each view type, filled by [rowFactory]. */
    constructor(
        differ: DiffUtil.ItemCallback<T>,
        delegateFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder,
        rowFactory: RowBinder<T>,
    ) : this(differ, null, null, delegateFactory, rowFactory)

    override fun getItemViewType(position: Int) =
        rowBinder?.viewType(getItem(position)) ?: layoutOf?.invoke(getItem(position)) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        holderFactory?.invoke(parent, viewType) as RecyclerView.ViewHolder?
            ?: object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (rowBinder != null) return rowBinder.bind(holder, item)
        if (holder is Bindable<*>) {
            (holder as Bindable<T>).bind(item)
            return
        }
        (item as? BindableItem)?.bind(holder.itemView)
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
    }
}

/** The list adapter [adapter], with [listener] called on a tap. */
fun <T : Any> ItemViewModel(adapter: BindingListAdapter<T>, listener: (T) -> Unit): BindingListAdapter<T> =
    adapter.apply { onItemClick = listener }

/** Shows [items] in this list while [scope] lives. */
fun <T : Any> RecyclerView.bindAdapter(scope: LifecycleCoroutineScope, items: Flow<List<T>>, itemViewModel: ItemViewModel<T>) {
    if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    adapter = itemViewModel
    scope.launch { items.collect { itemViewModel.submitList(it) } }
}

fun RecyclerView.addDefaultItemDecorator(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

object RecyclerBinder {
    fun <T : Any> bind(recyclerView: RecyclerView, lifecycleScope: LifecycleCoroutineScope, items: Flow<List<T>>, itemViewModel: ItemViewModel<T>) =
        recyclerView.bindAdapter(lifecycleScope, items, itemViewModel)

    fun addDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)
}
