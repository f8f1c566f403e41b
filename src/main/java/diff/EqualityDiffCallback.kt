/*
 * Treats equal rows as the same item, so any change shows as a removal plus an insertion, not an
 * update.
 */
package diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Rows are the same item, and unchanged, when they are equal. */
class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
