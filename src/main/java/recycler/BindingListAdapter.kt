/*
 * Uses the layout id that layoutOf returns as the view type itself, so onCreateViewHolder inflates
 * that id directly; the data binding is then fed the item on each bind.
 */
package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.BR

/** A list of items, each shown in the layout [layoutOf] gives it and bound as its binding's `item`; a tap calls [onItemClick]. */
open class BindingListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    var onItemClick: (T) -> Unit,
    private val layoutOf: (T) -> Int,
) : ListAdapter<T, BindingListAdapter.Holder>(diffCallback) {

    class Holder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made once per holder from its inflated view and reused for every item
         * later bound to that holder.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemViewType(position: Int) = layoutOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding?.setVariable(BR.item, item)
        holder.binding?.executePendingBindings()
        // The lambda reads onItemClick at tap time, so a later reassignment also applies to rows
        // that are already bound.
        holder.view.setOnClickListener { onItemClick(item) }
    }
}
