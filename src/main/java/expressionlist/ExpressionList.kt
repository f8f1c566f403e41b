/*
 * Describes which expressions a list shows, as a Parcelable for navigation. tagId defaults to 0
 * and only matters for TAG lists. An empty title lets displayTitle name the list by its kind.
 */
package expressionlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which expressions a list shows: all active or passive ones, the favourites, or one category (tag). */
@Parcelize
data class ExpressionList(val title: String, val kind: Kind, val tagId: Long = 0) : Parcelable {
    /**
     * The fixed lists are FAVOURITE, ACTIVE and PASSIVE; TAG is one category.
     */
    enum class Kind { ACTIVE, PASSIVE, FAVOURITE, TAG }
}

/** The list's title, or for the untitled fixed lists their name. */
fun ExpressionList.displayTitle(context: android.content.Context): String = title.ifEmpty {
    context.getString(
        when (kind) {
            ExpressionList.Kind.FAVOURITE -> com.belriria.student.R.string.practice_expressions_favourite
            ExpressionList.Kind.ACTIVE -> com.belriria.student.R.string.practice_expressions_active
            else -> com.belriria.student.R.string.practice_expressions_passive
        }
    )
}
