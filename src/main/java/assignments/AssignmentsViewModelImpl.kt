/*
 * Pages a class's assignments of one type into list rows. initialize records the class and the
 * type. onStarted restarts the pager and loads the first page. reload fetches each following page,
 * but only when no load is already running. Every result replaces the whole list with a header,
 * one row per assignment and, when needed, a footer. Load errors pass through processErrors with a
 * retry that calls reload again.
 */
package assignments

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.classroom.AssignmentsType
import crash.CrashReporter
import items.AssignmentListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.AssignmentUI
import paging.AssignmentPager
import user.UserRepository

class AssignmentsViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val pager: AssignmentPager<List<AssignmentUI>>,
) : BaseViewModel(crashlytics, userRepository), AssignmentsViewModel {

    private val items = MutableStateFlow<List<AssignmentListItem>>(emptyList())
    override val listItems = items.asStateFlow()
    override val openLessonEvents = actionChannel<AssignmentUI>()

    private var classroomId: String? = null
    private var type = AssignmentsType.OPEN
    /**
     * Holds the running page load, or null, and lets at most one load run at a time.
     */
    private var loading: Job? = null
    private var atBottom = false

    override fun initialize(classroomId: String, type: AssignmentsType, assignmentId: Long?) {
        this.classroomId = classroomId
        this.type = type
    }

    /**
     * Does nothing until initialize has set a class.
     */
    override fun onStarted() {
        val id = classroomId ?: return
        // Cancelling the running load first keeps a stale page from arriving after the restart.
        // Clearing the job lets reload's active check pass.
        loading?.cancel()
        loading = null
        pager.restart(id, type)
        reload()
    }

    override fun reload() {
        // Stops when no class is set, a load is running, or the pager reports no more pages, so
        // repeated scroll triggers start at most one load.
        if (classroomId == null || loading?.isActive == true || !pager.hasMore) return
        // This single-emission flow runs loadNext once in viewModelScope. The job is kept so
        // onStarted can cancel it.
        loading = flow { emit(pager.loadNext()) }
            .processErrors { retry("assignments") { reload() } }
            .onEach { assignments -> items.value = toItems(assignments) }
            .launchIn(viewModelScope)
    }

    /**
     * Builds rows from whatever list the pager returned. For example, 3 assignments with more
     * pages pending give a header, 3 rows and a loading footer. No assignments and no more pages
     * give a header and a footer with loading false. A non-empty list with no more pages gets no
     * footer.
     */
    private fun toItems(assignments: List<AssignmentUI>): List<AssignmentListItem> = buildList {
        add(AssignmentListItem.Header(type))
        assignments.forEach { add(AssignmentListItem.Assignment(it)) }
        if (pager.hasMore || assignments.isEmpty()) add(AssignmentListItem.Footer(loading = pager.hasMore))
    }

    override fun onItemClick(item: AssignmentListItem) {
        // Taps on the header and the footer are ignored.
        if (item is AssignmentListItem.Assignment) openLessonEvents.send(item.assignment)
    }

    override fun setAtBottom(atBottom: Boolean) {
        this.atBottom = atBottom
    }

    /** A list too short to scroll never reaches its end by scrolling: the next page comes at once. */
    override fun setScrollable(scrollable: Boolean) {
        if (!scrollable) reload()
    }
}
