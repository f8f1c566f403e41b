/*
 * Creates the view holders for the speed list. Every view type gets the same single-choice row,
 * bound from a ConversationSpeedItem.
 */
package clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import recycler.Bindable
import speed.ConversationSpeedItem

/** The speed sheet's rows: a checked row per speed; a click selects it. */
class SpeedHolderFactory(private val fragment: ConversationSpeedFragment) : (ViewGroup, Int) -> Any? {
    /**
     * viewType is ignored, so the list has only one kind of row.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): Any = SpeedHolder(parent, fragment)

    private class SpeedHolder(parent: ViewGroup, private val fragment: ConversationSpeedFragment) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
    ), Bindable<Any> {
        override fun bind(item: Any) {
            // Any item that is not a ConversationSpeedItem makes this cast throw.
            item as ConversationSpeedItem
            (itemView as CheckedTextView).apply {
                // The enum name is lower-cased and then gets a capital first letter, so ABC
                // becomes "Abc".
                text = item.speed.name.lowercase().replaceFirstChar { it.uppercase() }
                isChecked = item.selected
            }
            // The listener is set again on each bind, so it holds the item shown now and not an
            // earlier one from a recycled row.
            itemView.setOnClickListener { fragment.viewModel.selectSpeed(item) }
        }
    }
}
