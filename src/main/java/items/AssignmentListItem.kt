/*
 * Models the rows of an assignment list. Each row names its own layout and gives a stable id for
 * the adapter.
 */
package items

import com.belriria.student.R
import com.belriria.student.model.classroom.AssignmentsType
import model.AssignmentUI

/** A row of a class's assignment list: a header, an assignment, and a footer (more loading, or none at all). */
sealed class AssignmentListItem {
    abstract val layoutId: Int
    abstract fun stableId(): Long

    data class Header(val type: AssignmentsType) : AssignmentListItem() {
        override val layoutId get() = R.layout.item_assignment_group_header
        /**
         * Header and footer use the fixed ids -1 and -2, which keep them apart from each other
         * whatever their contents.
         */
        override fun stableId() = -1L
    }

    data class Assignment(val assignment: AssignmentUI) : AssignmentListItem() {
        override val layoutId get() = R.layout.item_assignment_tag
        override fun stableId() = assignment.id
    }

    /** [loading]: more pages follow; otherwise the list is empty. */
    data class Footer(val loading: Boolean) : AssignmentListItem() {
        /**
         * A loading footer reuses the header shimmer layout, and a finished one shows the
         * empty-state layout.
         */
        override val layoutId get() = if (loading) R.layout.item_assignment_group_header_shimmer else R.layout.item_assignment_empty
        override fun stableId() = -2L
    }
}
