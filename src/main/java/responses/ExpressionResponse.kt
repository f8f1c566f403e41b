/*
 * Response wrapping an optional Expression, which is null by default.
 */
package responses

import com.belriria.student.model.learning.expression.Expression

class ExpressionResponse(val expression: Expression? = null)
