/*
 * Navigation arguments for the expression screen. The expression travels in the bundle as a
 * Parcelable under the key "expression".
 */
package expressionitem

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belriria.student.model.learning.expression.Expression
import util.NavArgumentChecker

data class ExpressionItemFragmentArgs(val expression: Expression) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("expression", expression) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExpressionItemFragmentArgs {
            // A bundle without the key fails here with an IllegalArgumentException that carries
            // this message.
            require(NavArgumentChecker.hasArgument(bundle, "bundle", ExpressionItemFragmentArgs::class.java, "expression")) {
                "Required argument \"expression\" is missing and does not have an android:defaultValue"
            }
            // A key that is present but holds null throws at requireNotNull.
            return ExpressionItemFragmentArgs(requireNotNull(bundle.getParcelable<Expression>("expression")))
        }
    }
}
