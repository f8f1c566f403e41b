/*
 * Defines the Learn tab's rows. Each row knows its list id, its layout, the island it belongs to,
 * and how to fill its TextView.
 */
package learn

import android.view.View
import android.widget.TextView
import com.belriria.student.R
import recycler.BindableItem

/** A row of the Learn tab: an island's header or one of its lessons. */
sealed class LearnItem : BindableItem {
    abstract val id: Long
    abstract val layoutId: Int
    abstract val islandIndex: Int

    data class IslandHeader(val island: Island, override val islandIndex: Int, val isCurrent: Boolean) : LearnItem() {
        /**
         * Negating the island id keeps a header's id apart from a lesson that has the same
         * positive id.
         */
        override val id get() = -island.id
        override val layoutId get() = R.layout.item_learn_island
        /**
         * The current island's title is wrapped in the learn_current_island string.
         */
        override fun bind(view: View) {
            (view as TextView).text = if (isCurrent) view.context.getString(R.string.learn_current_island, island.title) else island.title
        }
    }

    data class Lesson(val lesson: IslandLesson, override val islandIndex: Int) : LearnItem() {
        override val id get() = lesson.id
        override val layoutId get() = R.layout.item_learn_lesson
        override fun bind(view: View) {
            (view as TextView).text = lesson.title
        }
    }
}
