/*
 * Matches learn rows by id and counts them as unchanged only when they are equal, so an edit
 * updates a row in place.
 */
package content

import androidx.recyclerview.widget.DiffUtil
import learn.LearnItem

object ContentDiffCallback : DiffUtil.ItemCallback<LearnItem>() {
    override fun areItemsTheSame(oldItem: LearnItem, newItem: LearnItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LearnItem, newItem: LearnItem) = oldItem == newItem
}
