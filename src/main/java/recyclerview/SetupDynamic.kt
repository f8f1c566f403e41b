/*
 * Shows TypedId rows in the chooser row layout and passes a tapped row to onClick.
 */
package recyclerview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import kotlinx.coroutines.flow.Flow
import recycler.ItemViewModel
import recycler.bind

/** A list of [TypedId] rows in the chooser row layout, known by type and id. */
fun RecyclerView.setupDynamic(owner: LifecycleOwner, layoutManager: RecyclerView.LayoutManager, items: Flow<List<TypedId>>, onClick: (TypedId) -> Unit) {
    val diff = object : DiffUtil.ItemCallback<TypedId>() {
        // Two rows are the same item when type and id match, and unchanged only when == holds, so
        // an edit under the same key counts as a change rather than a removal and an insertion.
        override fun areItemsTheSame(oldItem: TypedId, newItem: TypedId) = oldItem.type == newItem.type && oldItem.id == newItem.id
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: TypedId, newItem: TypedId) = oldItem == newItem
    }
    // Goes through recycler.bind, which always replaces the layout manager with the one given
    // here.
    bind(owner.lifecycleScope, items, ItemViewModel(diff, onClick) { R.layout.item_chooser_row }, layoutManager)
}
