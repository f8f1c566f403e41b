/*
 * Navigation arguments for an expression list, carried as a Parcelable under the key
 * "expressionList".
 */
package expressionlist

import android.os.Bundle
import androidx.navigation.NavArgs
import util.NavArgumentChecker

data class ExpressionListArgs(val expressionList: ExpressionList) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("expressionList", expressionList) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ExpressionListArgs {
            // A bundle without the key fails here with an IllegalArgumentException.
            require(NavArgumentChecker.hasArgument(bundle, "bundle", ExpressionListArgs::class.java, "expressionList")) {
                "Required argument \"expressionList\" is missing and does not have an android:defaultValue"
            }
            // A key that is present but holds null throws at requireNotNull.
            return ExpressionListArgs(requireNotNull(bundle.getParcelable<ExpressionList>("expressionList")))
        }
    }
}
