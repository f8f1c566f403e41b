/*
 * Rebuilds the flash card bottom sheet's navigation arguments from a Bundle. Both the expression
 * and the favourite-button flag are required and have no defaults, so a missing key or a null
 * expression throws IllegalArgumentException.
 */
package app.flashcard.bottomsheet

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import util.NavArgumentChecker

import com.belriria.student.model.learning.expression.Expression

import java.io.Serializable

data class FlashCardBottomSheetFragmentArgs(val expression: Expression,val showFavouriteButton:Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlashCardBottomSheetFragmentArgs {
            if (NavArgumentChecker.hasArgument(bundle,"bundle",FlashCardBottomSheetFragmentArgs::class.java,"expression")) {
                // This check passes only if Expression is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown even though the key exists.
                return if (Parcelable::class.java.isAssignableFrom(Expression::class.java) || Serializable::class.java.isAssignableFrom(Expression::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    val expression: Expression? = bundle.get("expression") as Expression?
                    if (expression == null) throw IllegalArgumentException("Argument \"expression\" is marked as non-null but was passed a null value." )
                    // getBoolean would quietly return false for an absent key, so presence is
                    // checked first.
                    if (!bundle.containsKey("showFavouriteButton")) throw IllegalArgumentException("Required argument \"showFavouriteButton\" is missing and does not have an android:defaultValue")
                    FlashCardBottomSheetFragmentArgs(expression, bundle.getBoolean("showFavouriteButton"))
                } else {
                    throw UnsupportedOperationException(Expression::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
            } else {
                throw IllegalArgumentException("Required argument \"expression\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
