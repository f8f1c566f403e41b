/*
 * Lets a list adapter expose a settable row-click handler, and sets that handler on any adapter
 * that implements the interface.
 */
package recycler

import androidx.recyclerview.widget.ListAdapter

/** An adapter whose rows report clicks. */
interface ClickableAdapter<T> {
    var onItemClick: ((T) -> Unit)?
}

/** The list's adapter with its row-click handler set; new lists reach it through submitList (what [submit] does). */
@Suppress("UNUSED_PARAMETER")
fun <A : ListAdapter<T, *>, T> ItemViewModel(adapter: A, onItemClick: (T) -> Unit, submit: (A, List<T>) -> Unit): A {
    @Suppress("UNCHECKED_CAST")
    (adapter as? ClickableAdapter<T>)?.onItemClick = onItemClick
    return adapter
}
