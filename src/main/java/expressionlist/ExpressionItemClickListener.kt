/*
 * Inflates the expression list's rows and wires their clicks. The holder is created without
 * binding. On a click, the item is found through the holder's current adapter and position and
 * handed to the fragment's view model.
 */
package expressionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import expressions.ExpressionItem

/** Makes the list's rows; a click on a row opens its expression. */
class ExpressionItemClickListener(private val fragment: ExpressionListFragment) : (ViewGroup, Int) -> RecyclerView.ViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.practice_row, parent, false)
        // The adapter and position are read at click time rather than at creation, so a click
        // still finds the right item after the list has changed.
        return object : RecyclerView.ViewHolder(row) {}.also { holder ->
            row.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                val adapter = holder.bindingAdapter as? ListAdapter<ExpressionItem, *> ?: return@setOnClickListener
                val position = holder.bindingAdapterPosition
                // NO_POSITION, for a holder that is being removed or re-laid out, sends no click.
                if (position != RecyclerView.NO_POSITION) fragment.viewModel.onExpressionClicked(adapter.currentList[position])
            }
        }
    }
}
