/*
 * Generic data-binding row holder. Binding sets the item variable, lets the optional hook adjust
 * the binding, attaches the tap handler, then flushes the pending bindings at once so the views
 * show the new item immediately.
 */
package app.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belriria.student.BR
import recycler.Bindable
import recycler.BindingHolder

/** A row inflated from [layout] with its data binding; [onBind] fills it, [callback] gets a tap with the item and its position. */
class BindingItemViewHolder(
    parent: ViewGroup,
    layout: Int,
    private val onBind: ((ViewDataBinding, Any) -> Any?)? = null,
    private val callback: ((Any, Int) -> Any?)? = null,
) : BindingHolder(parent, layout), Bindable<Any> {
    override fun bind(item: Any) {
        binding.setVariable(BR.item, item)
        onBind?.invoke(binding, item)
        // bindingAdapterPosition is read at tap time, so it reflects moves made since binding and
        // can be NO_POSITION.
        callback?.let { onTap -> itemView.setOnClickListener { onTap(item, bindingAdapterPosition) } }
        binding.executePendingBindings()
    }
}
