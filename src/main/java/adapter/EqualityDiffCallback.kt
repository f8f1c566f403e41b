/*
 * DiffUtil callback for rows of any type. Both identity and content come down to equals, so a row
 * whose content changed counts as a different item and is reported as a removal plus an insertion.
 */
package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Compares list rows by equality. */
class EqualityDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
