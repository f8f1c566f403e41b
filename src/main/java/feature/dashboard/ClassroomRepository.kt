package feature.dashboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Path

/** A class the user belongs to, as far as the dashboard's badge reads it. */
data class Classroom(val openAssignments: Int? = null)

/** The classroom service's class list of a student. */
interface DashboardClassroomApi {
    @GET("students/{studentExternalId}/classes")
    suspend fun getStudentClasses(@Path("studentExternalId") studentExternalId: Long): List<Classroom>
}

/** The user's classes. */
class ClassroomRepository(private val api: DashboardClassroomApi) {
    fun getClassrooms(userId: Long): Flow<List<Classroom>> = flow { emit(api.getStudentClasses(userId)) }
}
