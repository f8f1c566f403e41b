package app.adapter

import android.view.ViewGroup
import recycler.BindingHolder

/** A row inflated from [layout] with its data binding. */
class BindingItemViewHolder(parent: ViewGroup, layout: Int) : BindingHolder(parent, layout)
