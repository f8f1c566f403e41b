package recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Binds one list item to the holder made for its view type. */
interface RowBinder<T> {
    fun viewType(item: T): Int = 0
    fun bind(holder: RecyclerView.ViewHolder, item: T)
}

/** A list adapter built from a diff callback, a holder factory (view type -> holder) and a row binder. */
open class ItemViewModel<T : Any>(
    differ: DiffUtil.ItemCallback<T>,
    private val delegateFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder,
    private val rowFactory: RowBinder<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(differ) {
    override fun getItemViewType(position: Int) = rowFactory.viewType(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegateFactory(parent, viewType)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = rowFactory.bind(holder, getItem(position))
}
