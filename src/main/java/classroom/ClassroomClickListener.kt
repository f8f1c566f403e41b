package classroom

import com.belriria.student.feature.classroom.class_list.ClassListItem
import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment

/** A button of the class list ([kind] 1: the join button). */
class ClassroomClickListener(private val fragment: ClassroomClassListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.viewModel.onItemClick(ClassListItem.JoinButton)
}
