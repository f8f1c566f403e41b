/*
 * Rows count as the same item when their expression ids match, so an edited expression updates in
 * place; the loading row matches by equality.
 */
package expression

import androidx.recyclerview.widget.DiffUtil
import expressions.ExpressionItem

object ExpressionItemDiffCallback : DiffUtil.ItemCallback<ExpressionItem>() {
    override fun areItemsTheSame(oldItem: ExpressionItem, newItem: ExpressionItem) =
        if (oldItem is ExpressionItem.Row && newItem is ExpressionItem.Row) oldItem.expression.id == newItem.expression.id
        else oldItem == newItem

    override fun areContentsTheSame(oldItem: ExpressionItem, newItem: ExpressionItem) = oldItem == newItem
}
