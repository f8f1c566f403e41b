package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A list adapter: rows inflated from [layoutOf]'s layout, filled by [BindableItem.bind], a tap calls [onClick]. */
open class ItemViewModel<T : Any>(
    diff: DiffUtil.ItemCallback<T>,
    private val onClick: (T) -> Unit,
    private val layoutOf: (T) -> Int,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {
    override fun getItemViewType(position: Int) = layoutOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (item as? BindableItem)?.bind(holder.itemView)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
