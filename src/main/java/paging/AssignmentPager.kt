package paging

import com.belriria.student.model.classroom.Assignment
import com.belriria.student.model.classroom.AssignmentsType

/**
 * Pages through a class's assignments of one type: [loadNext] fetches the next page while [hasMore] and hands
 * back all assignments loaded so far, as [transform] makes them; [restart] starts again from page 1.
 */
class AssignmentPager<T>(
    private val source: AssignmentPagingSource,
    private val transform: (List<Assignment>) -> T,
) {
    private var classroomId = ""
    private var type = AssignmentsType.OPEN
    private val loaded = mutableListOf<Assignment>()
    private var nextPage = 1

    var hasMore = true
        private set

    fun restart(classroomId: String, type: AssignmentsType) {
        this.classroomId = classroomId
        this.type = type
        loaded.clear()
        nextPage = 1
        hasMore = true
    }

    suspend fun loadNext(): T {
        if (hasMore) {
            val page = source.load(classroomId, type, nextPage)
            loaded += page.assignments
            hasMore = page.hasNextPage
            nextPage++
        }
        return transform(loaded.toList())
    }
}
