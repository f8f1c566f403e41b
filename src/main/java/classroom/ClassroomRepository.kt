/*
 * Declares the class operations the screens use.
 */
package classroom

import com.belriria.student.model.classroom.AssignmentsPage
import com.belriria.student.model.classroom.AssignmentsType
import com.belriria.student.model.classroom.Classroom
import kotlinx.coroutines.flow.Flow

/** The learner's classes on the classroom service. Joining and leaving refresh the user (classroom membership). */
interface ClassroomRepository {
    fun getClassrooms(userId: Long): Flow<List<Classroom>>
    fun joinClassroom(classCode: String, invitationToken: String?): Flow<Classroom>
    /**
     * Suspends and returns one page, unlike the other methods, which return flows. Callers ask for
     * each page themselves.
     */
    suspend fun getAssignments(classroomId: String, type: AssignmentsType, page: Int): AssignmentsPage
    fun leaveClassroom(classroomId: String): Flow<Unit>
}
