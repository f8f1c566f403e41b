package paging

import classroom.ClassroomRepository
import com.belriria.student.model.classroom.AssignmentsPage
import com.belriria.student.model.classroom.AssignmentsType

/** Loads one page (from 1) of a class's assignments of one type. */
class AssignmentPagingSource(private val repository: ClassroomRepository) {
    suspend fun load(classroomId: String, type: AssignmentsType, page: Int): AssignmentsPage =
        repository.getAssignments(classroomId, type, page)
}
