/*
 * Declares one class tab's contract: a list state, a stream of lessons to open, and calls for
 * setup, taps, scroll position and paging.
 */
package assignments

import com.belriria.student.model.classroom.AssignmentsType
import items.AssignmentListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.AssignmentUI

/** One tab of a class: its assignments of one type, paged. */
interface AssignmentsViewModel {
    val listItems: StateFlow<List<AssignmentListItem>>
    /** The assignment whose lesson a tap opens. */
    val openLessonEvents: Flow<AssignmentUI>

    /**
     * A null assignmentId means no single assignment is asked for.
     */
    fun initialize(classroomId: String, type: AssignmentsType, assignmentId: Long?)
    fun onItemClick(item: AssignmentListItem)
    fun setAtBottom(atBottom: Boolean)
    fun setScrollable(scrollable: Boolean)
    /** Loads the next page, if there is one. */
    fun reload()
    /** Loads the list again from its first page. */
    fun onStarted()
}
