/*
 * Implements the class operations on the classroom API and maps its responses to model classes,
 * with empty strings in place of missing text. Joining and leaving wait for the user profile to
 * refresh before they emit, so collectors see the new membership.
 */
package classroom

import app.network_api.ClassroomApi
import appsettings.AppSettingsRepository
import com.belriria.student.model.classroom.Assignment
import com.belriria.student.model.classroom.AssignmentsPage
import com.belriria.student.model.classroom.AssignmentsType
import com.belriria.student.model.classroom.Classroom
import enrollment.ClassroomJoinRequest
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import user.UserRepository

class ClassroomRepositoryImpl(
    private val api: ClassroomApi,
    private val userRepository: UserRepository,
    private val settings: AppSettingsRepository,
) : ClassroomRepository {

    /**
     * A cold flow: the request runs each time the flow is collected, and one list is emitted.
     */
    override fun getClassrooms(userId: Long) = flow {
        emit(api.getStudentClasses(userId).map { it.toClassroom() })
    }

    override fun joinClassroom(classCode: String, invitationToken: String?) = flow {
        // A reply without a classroom is thrown as an IOException, so the flow fails instead of
        // emitting.
        val classroom = api.joinClassroom(ClassroomJoinRequest(invitationToken), classCode).classroom
            ?: throw IOException("Join without classroom")
        // first() suspends until the refresh gives its first value, and only then is the class
        // emitted.
        userRepository.refreshProfile().first()
        emit(classroom.toClassroom())
    }

    override suspend fun getAssignments(classroomId: String, type: AssignmentsType, page: Int): AssignmentsPage {
        val user = userRepository.currentUser()
        // The type is sent as its enum name in lower case.
        val response = api.getClassAssignmentsPage(user.id.toString(), classroomId, type.name.lowercase(), page)
        // A null assignment list becomes an empty page. The page number is the one requested, not
        // one read from the reply.
        return AssignmentsPage(page, response.assignments.orEmpty().map {
            Assignment(it.id, it.lessonId, it.title.orEmpty(), it.lessonType, it.dueDate, it.closed)
        }, response.hasNextPage)
    }

    override fun leaveClassroom(classroomId: String) = flow {
        api.leaveClassroom(userRepository.currentUser().id, classroomId, settings.getAuthToken())
        userRepository.refreshProfile().first()
        emit(Unit)
    }

    private fun ClassroomResponse.toClassroom() =
        Classroom(id, name.orEmpty(), code.orEmpty(), Classroom.Language(targetLanguageCode.orEmpty()), openAssignments)
}
