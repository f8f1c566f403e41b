/*
 * A level row of the chooser list that writes the level's label into its TextView and marks the
 * row selected.
 */
package levelchooser

import android.view.View
import android.widget.TextView
import com.belriria.student.R
import com.belriria.student.model.user.LevelNameDetails
import recycler.BindableItem
import recyclerview.TypedId

data class LevelItem(val details: LevelNameDetails, val isSelected: Boolean) : TypedId, BindableItem {
    /**
     * The level number is the row id, so two items for the same level share an id.
     */
    override val id get() = details.level.toLong()
    /**
     * Type 0 sets level rows apart from the placement test row, which is type 1.
     */
    override val type get() = 0

    /**
     * The row view must be a TextView, or the cast throws.
     */
    override fun bind(view: View) {
        (view as TextView).text = view.context.getString(R.string.learn_level_label, details.level, details.name)
        view.isSelected = isSelected
    }
}
