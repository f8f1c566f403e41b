/*
 * A list adapter of layout-inflated rows, built through ItemViewModel's layout constructor.
 */
package recycler

import androidx.recyclerview.widget.DiffUtil

class DataBindingListAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>, onClick: (T) -> Unit, layoutOf: (T) -> Int) :
    ItemViewModel<T>(diff, onClick, layoutOf)
