package levelchooser

import android.view.View
import android.widget.TextView
import com.belriria.student.R
import recycler.BindableItem
import recyclerview.TypedId

/** The row that starts the placement test of [id]. */
data class PlacementTestItem(override val id: Long, val title: String) : TypedId, BindableItem {
    override val type get() = 1

    override fun bind(view: View) {
        (view as TextView).text = view.context.getString(R.string.learn_placement_test_row, title)
    }
}
