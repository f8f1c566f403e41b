/*
 * Forwards a click to the class list's view model as a tap on its join button item.
 */
package classroom

import com.belriria.student.feature.classroom.class_list.ClassListItem
import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment

/** The class list's join button. */
class ClassroomClickListener(private val fragment: ClassroomClassListFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.onItemClick(ClassListItem.JoinButton)
}
