/*
 * Adapts a list to a RecyclerView in three modes, chosen by the constructor: layout ids as view
 * types, factory-built holders, or data-bound holders filled by a RowBinder. getItemViewType,
 * onCreateViewHolder and onBindViewHolder check the mode's fields in the same order. The extension
 * functions attach an adapter and submit each list a flow emits, in a coroutine of the given
 * scope.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
    private val itemIdOf: ((T) -> Any?)? = null,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {
    /**
     * Layout mode: the result of layoutOf is both the view type and the layout inflated for it.
     */
    constructor(diff: DiffUtil.ItemCallback<T>, onClick: (T) -> Unit, layoutOf: (T) -> Int) : this(diff, onClick, layoutOf, null)

    /**
     * Factory mode without a RowBinder: every view type is 0, and rows are filled only by Bindable
     * holders or BindableItem items.
     */
    constructor(diff: DiffUtil.ItemCallback<T>, holderFactory: (ViewGroup, Int) -> Any?) : this(diff, null, null, holderFactory)

    /** Holders made by [delegateFactory] for each view type, filled by [rowFactory]. */
    constructor(
        differ: DiffUtil.ItemCallback<T>,
        delegateFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder,
        rowFactory: RowBinder<T>,
    ) : this(differ, null, null, delegateFactory, rowFactory)

    override fun getItemViewType(position: Int) =
        rowBinder?.viewType(getItem(position)) ?: layoutOf?.invoke(getItem(position)) ?: 0

    /** Data-bound rows: [createViewHolder] makes a [BindingHolder] for the view type [viewTypeOf] gives, [bindItemView] fills it. */
    constructor(
        callback: DiffUtil.ItemCallback<T>,
        bindItemView: (ViewDataBinding, T) -> Unit,
        getItemId: ((T) -> Any?)? = null,
        viewTypeOf: (T) -> Int = { 0 },
        createViewHolder: (ViewGroup, Int) -> BindingHolder,
    ) : this(callback, null, null, createViewHolder, object : RowBinder<T> {
        override fun viewType(item: T) = viewTypeOf(item)
        override fun bind(holder: RecyclerView.ViewHolder, item: T) {
            // The holder must be a BindingHolder, so createViewHolder has to return one for every
            // view type.
            val binding = (holder as BindingHolder).binding
            // item is set before bindItemView runs, so that callback can add to what the layout
            // binds; executePendingBindings then applies everything within this bind rather than
            // on the next frame.
            binding.setVariable(com.belriria.student.BR.item, item)
            bindItemView(binding, item)
            binding.executePendingBindings()
        }
    }, getItemId) {
        // Stable ids are switched on in the constructor, before any list observes the adapter, and
        // only when an id function is given.
        if (getItemId != null) setHasStableIds(true)
    }

    /**
     * The id is the key's hashCode widened to Long: an Int key of 7 gives 7L, and a null key or a
     * missing key function gives NO_ID.
     */
    override fun getItemId(position: Int): Long = itemIdOf?.invoke(getItem(position))?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        holderFactory?.invoke(parent, viewType) as RecyclerView.ViewHolder?
            ?: object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The modes are tried in order: the RowBinder, then a Bindable holder, then a BindableItem
        // item. Only this last path sets a click listener.
        if (rowBinder != null) return rowBinder.bind(holder, item)
        if (holder is Bindable<*>) {
            (holder as Bindable<T>).bind(item)
            return
        }
        (item as? BindableItem)?.bind(holder.itemView)
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
    }
}

/** A row holding the data binding of its layout. */
open class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Inflates the layout together with its binding, not attached to parent, as RecyclerView
     * expects of a new holder view.
     */
    constructor(parent: ViewGroup, layout: Int) :
        this(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false))
}

/**
 * Shows [flow] in this list through [adapter] while [lifecycleScope] lives; a vertical list unless [layoutManager]
 * or one set before is given.
 */
fun <T : Any> RecyclerView.setup(
    lifecycleScope: kotlinx.coroutines.CoroutineScope,
    flow: Flow<List<T>>,
    adapter: ListAdapter<T, *>,
    hasStableIds: Boolean = false,
    layoutManager: RecyclerView.LayoutManager? = null,
) {
    // setHasStableIds throws once the adapter has observers, so it is switched on only for an
    // adapter not yet attached to a list.
    if (hasStableIds && !adapter.hasObservers()) adapter.setHasStableIds(true)
    if (layoutManager != null) this.layoutManager = layoutManager
    // A given layout manager wins; otherwise one already set is kept, and a vertical
    // LinearLayoutManager is the fallback.
    if (this.layoutManager == null) this.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    this.adapter = adapter
    // Runs until lifecycleScope is cancelled; submitList diffs each new list against the current
    // one off the main thread.
    lifecycleScope.launch { flow.collect { adapter.submitList(it) } }
}

fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** The list adapter [adapter], with [listener] called on a tap. */
fun <T : Any> ItemViewModel(adapter: BindingListAdapter<T>, listener: (T) -> Unit): BindingListAdapter<T> =
    adapter.apply { onItemClick = listener }

/** Shows [items] in this list while [scope] lives. */
fun <T : Any> RecyclerView.bindAdapter(scope: LifecycleCoroutineScope, items: Flow<List<T>>, itemViewModel: ItemViewModel<T>) {
    // Keeps a layout manager that is already set and adds a vertical one only when none is set.
    if (layoutManager == null) layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    adapter = itemViewModel
    scope.launch { items.collect { itemViewModel.submitList(it) } }
}

fun RecyclerView.addDefaultItemDecorator(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/**
 * Named entry points that forward to the functions above; both decoration methods only add a
 * decoration, so decorations accumulate with each call.
 */
object RecyclerBinder {
    fun <T : Any> bind(recyclerView: RecyclerView, lifecycleScope: LifecycleCoroutineScope, items: Flow<List<T>>, itemViewModel: ItemViewModel<T>) =
        recyclerView.bindAdapter(lifecycleScope, items, itemViewModel)

    fun addDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)

    fun addSpanOffset(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)
}
