/*
 * A view holder factory for the debug lessons list. Called with a parent and a view type, it
 * inflates one row and returns a holder that is also Bindable, so the list code can bind any item
 * to it.
 */
package com.belriria.student.feature.debug.lessons

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDebugLessonBinding
import app.debug.lessons.DebugListItem
import com.belriria.student.R
import recycler.Bindable

/** The picker's rows (item_debug_lesson): the lesson's name, checked when selected; a tap calls [onClick]. */
class DebugLessonRows(private val onClick: (DebugListItem) -> Unit) : (ViewGroup, Int) -> Any? {
    /**
     * The view type is ignored, so every row uses the same layout.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): Any {
        val binding = DataBindingUtil.inflate<ItemDebugLessonBinding>(LayoutInflater.from(parent.context), R.layout.item_debug_lesson, parent, false)
        return object : RecyclerView.ViewHolder(binding.root), Bindable<Any> {
            override fun bind(item: Any) {
                // Throws ClassCastException if the list holds anything but DebugListItem; after
                // it, item is smart cast.
                item as DebugListItem
                (itemView as CheckedTextView).apply {
                    // The label is the enum constant's name; a type that is not an enum fails this
                    // cast.
                    text = (item.type as Enum<*>).name
                    isChecked = item.isChecked
                }
                // The listener is set again on each bind, so a recycled row reports the item it
                // currently shows.
                itemView.setOnClickListener { onClick(item) }
            }
        }
    }
}
