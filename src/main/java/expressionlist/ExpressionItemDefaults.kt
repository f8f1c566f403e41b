/*
 * Fills a list row from an ExpressionItem. An expression shows its text over its translation, with
 * a star before favourites. The loading row shows a loading text.
 */
package expressionlist

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import expressions.ExpressionItem
import recycler.RowBinder

/** An expression row shows the text (starred when a favourite) over its translation; the loading row says so. */
object ExpressionItemDefaults : RowBinder<ExpressionItem> {
    override fun bind(holder: RecyclerView.ViewHolder, item: ExpressionItem) {
        val title = holder.itemView.findViewById<TextView>(R.id.row_title)
        val subtitle = holder.itemView.findViewById<TextView>(R.id.row_subtitle)
        // The when covers every kind of ExpressionItem.
        when (item) {
            is ExpressionItem.Row -> {
                title.text = if (item.expression.isFavourite) "★ ${item.expression.text}" else item.expression.text
                subtitle.text = item.expression.translation
            }
            ExpressionItem.Loading -> {
                title.setText(R.string.practice_expressions_loading)
                // The subtitle is cleared so that a recycled row does not keep an old translation.
                subtitle.text = null
            }
        }
    }
}
