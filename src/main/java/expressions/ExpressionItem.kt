/*
 * One entry type for the list adapter, so that the loading row can sit after the expression rows.
 */
package expressions

import com.belriria.student.model.learning.expression.Expression

/** A row of an expression list: an expression, or the row shown while the next page loads. */
sealed class ExpressionItem {
    data class Row(val expression: Expression) : ExpressionItem()
    object Loading : ExpressionItem()
}
