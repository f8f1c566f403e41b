/*
 * Lists the classroom menu items, all with the same row layout.
 */
package classroommenu

import androidx.recyclerview.widget.DiffUtil
import com.belriria.student.R
import recycler.BindingListAdapter

/** The classroom settings list, one item_classroom_menu row per item. */
class ClassroomMenuAdapter : BindingListAdapter<ClassroomMenuItem>(
    object : DiffUtil.ItemCallback<ClassroomMenuItem>() {
        /**
         * Enum constants are single instances that never change, so equality serves as both the
         * identity check and the contents check.
         */
        override fun areItemsTheSame(oldItem: ClassroomMenuItem, newItem: ClassroomMenuItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ClassroomMenuItem, newItem: ClassroomMenuItem) = oldItem == newItem
    },
    {},
    { R.layout.item_classroom_menu },
)
