/*
 * Carries the flash card screens' navigation arguments through Bundles: one card's expression and
 * flags, or the whole list of a session's expressions. Each args class writes its fields under
 * fixed keys in toBundle, and fromBundle reads them back under the same keys, so a renamed key has
 * to change on both sides. ofStep builds the pager's arguments straight from a lesson step's JSON
 * instead of from a Bundle.
 */
package flashcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belriria.student.model.learning.expression.Expression
import kotlinx.parcelize.Parcelize
import util.NavArgumentChecker

/** A card: its expression, whether it is answered in a review (like, dislike) and whether it shows the favourite button. */
data class FlashCardFragmentArgs(val expression: Expression, val isForReview: Boolean, val showFavouriteButton: Boolean = true) : NavArgs {
    fun toBundle() = Bundle().apply {
        putParcelable("expression", expression)
        putBoolean("isForReview", isForReview)
        putBoolean("showFavouriteButton", showFavouriteButton)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FlashCardFragmentArgs {
            // Only expression is required here; a missing isForReview reads as false and a missing
            // showFavouriteButton as true, which matches the constructor default.
            require(NavArgumentChecker.hasArgument(bundle, "bundle", FlashCardFragmentArgs::class.java, "expression")) {
                "Required argument \"expression\" is missing and does not have an android:defaultValue"
            }
            return FlashCardFragmentArgs(
                requireNotNull(bundle.getParcelable<Expression>("expression")),
                bundle.getBoolean("isForReview"),
                bundle.getBoolean("showFavouriteButton", true),
            )
        }
    }
}

/** The expressions of a review session. */
@Parcelize
data class FlashCardExpressions(val expressions: List<Expression>) : Parcelable

data class FlashCardsPagerFragmentArgs(val expressions: FlashCardExpressions) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("expressions", expressions) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): FlashCardsPagerFragmentArgs {
            require(NavArgumentChecker.hasArgument(bundle, "bundle", FlashCardsPagerFragmentArgs::class.java, "expressions")) {
                "Required argument \"expressions\" is missing and does not have an android:defaultValue"
            }
            return FlashCardsPagerFragmentArgs(requireNotNull(bundle.getParcelable<FlashCardExpressions>("expressions")))
        }

        /** The arguments of a lesson's flash_cards step: its data's expressions. */
        fun ofStep(data: com.google.gson.JsonObject?): FlashCardsPagerFragmentArgs {
            val gson = app.config.NetworkModule().provideGson()
            // A null data object, or one without an expressions array, yields an empty list, so
            // the pager gets zero cards rather than an error.
            val list = data?.getAsJsonArray("expressions")?.map { gson.fromJson(it, Expression::class.java) }.orEmpty()
            return FlashCardsPagerFragmentArgs(FlashCardExpressions(list))
        }
    }
}
