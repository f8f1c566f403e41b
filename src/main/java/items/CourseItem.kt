/*
 * Defines a chooser list row that carries a language or a course, together with its label and
 * selection state, and binds itself to a TextView.
 */
package items

import android.view.View
import android.widget.TextView
import com.belriria.student.model.core.TargetLanguage
import learn.Course
import recycler.BindableItem

/** A chooser row: a language or a course, shown by its [label]. */
data class CourseItem(
    override val id: Long,
    val language: TargetLanguage?,
    val course: Course?,
    val label: String,
    val isSelected: Boolean = false,
) : ListItem, BindableItem {
    override fun bind(view: View) {
        (view as TextView).text = label
        view.isSelected = isSelected
    }
}
