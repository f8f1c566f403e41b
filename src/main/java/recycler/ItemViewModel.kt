package recycler

/** A list's adapter with what a tap on an item calls. */
class ItemViewModel<T : Any>(val adapter: BindingListAdapter<T>, val listener: (T) -> Unit)
