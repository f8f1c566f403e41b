package practice

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import recycler.RowBinder

/** View type 0 is the page header (item_lesson_empty, bound through data binding), 1 a lesson row. */
object LessonRowFactory : RowBinder<PracticeLessonItem> {
    override fun viewType(item: PracticeLessonItem) = if (item is PracticeLessonItem.Header) 0 else 1

    override fun bind(holder: RecyclerView.ViewHolder, item: PracticeLessonItem) {
        when (item) {
            is PracticeLessonItem.Header -> DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.apply {
                setVariable(0, item.model)
                executePendingBindings()
            }
            is PracticeLessonItem.Lesson -> {
                holder.itemView.findViewById<TextView>(R.id.row_title).text = item.lesson.title
                holder.itemView.findViewById<TextView>(R.id.row_subtitle).text = item.lesson.description
            }
        }
    }
}
