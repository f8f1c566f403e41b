package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Binds one list item to the holder made for its view type. */
interface RowBinder<T> {
    fun viewType(item: T): Int = 0
    fun bind(holder: RecyclerView.ViewHolder, item: T)
}

/** A list adapter: a diff callback, a holder for each view type, the view type of an item and how a row shows its item. */
open class ItemViewModel<T : Any> private constructor(
    diff: DiffUtil.ItemCallback<T>,
    private val holderOf: (ViewGroup, Int) -> RecyclerView.ViewHolder,
    private val typeOf: (T) -> Int,
    private val bindRow: (RecyclerView.ViewHolder, T) -> Unit,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {

    /** Rows inflated from [layoutOf]'s layout, filled by [BindableItem.bind], a tap calls [onClick]. */
    constructor(diff: DiffUtil.ItemCallback<T>, onClick: (T) -> Unit, layoutOf: (T) -> Int) : this(
        diff,
        { parent, layout -> object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {} },
        layoutOf,
        { holder, item ->
            (item as? BindableItem)?.bind(holder.itemView)
            holder.itemView.setOnClickListener { onClick(item) }
        },
    )

    /** Holders made by [delegateFactory] for each view type, filled by [rowFactory]. */
    constructor(
        differ: DiffUtil.ItemCallback<T>,
        delegateFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder,
        rowFactory: RowBinder<T>,
    ) : this(differ, delegateFactory, rowFactory::viewType, rowFactory::bind)

    override fun getItemViewType(position: Int) = typeOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holderOf(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindRow(holder, getItem(position))
}
