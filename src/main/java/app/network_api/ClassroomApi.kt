/*
 * Declares the Retrofit endpoints for a student's classroom membership: joining a class by its
 * code, listing and fetching classes, paging through a class's assignments, looking up one
 * assignment, and leaving a class. Each method is a suspend function, so it must be called from a
 * coroutine, and Retrofit builds each request from the annotated path, query and body parameters.
 */
package app.network_api

import classroom.AssignmentsPageResponse
import classroom.ClassroomResponse
import classroom.LeaveClassroomResponse
import classroom.ClassroomJoinResponse
import responses.AssignmentResponse
import enrollment.ClassroomJoinRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClassroomApi {
    @POST("students/{classCode}/join")
    suspend fun joinClassroom(@Body classroomJoinRequest: ClassroomJoinRequest, @Path("classCode") classCode: String): ClassroomJoinResponse

    @GET("students/{studentExternalId}/classes")
    suspend fun getStudentClasses(@Path("studentExternalId") studentExternalId: Long): List<ClassroomResponse>

    /**
     * The student id is a String here but a Long on the other student routes, and both type and
     * page go into the path rather than the query string.
     */
    @GET("v2/students/{externalId}/classes/{classId}/assignments/{type}/{page}")
    suspend fun getClassAssignmentsPage(
        @Path("externalId") externalId: String,
        @Path("classId") classId: String,
        @Path("type") type: String,
        @Path("page") page: Int
    ): AssignmentsPageResponse

    @GET("classes/byCode/{classCode}")
    suspend fun getClassByCode(@Path("classCode") classCode: String): ClassroomResponse

    @GET("v2/assignmentsByDktId/{dktAssignmentId}")
    suspend fun getAssignmentByDktId(@Path("dktAssignmentId") dktAssignmentId: Long): AssignmentResponse

    @GET("students/{externalId}/classes/{classId}")
    suspend fun getStudentClass(
        @Path("externalId") externalId: Long,
        @Path("classId") classId: String
    ): ClassroomResponse

    /**
     * The token is sent as a query parameter on the DELETE, so it is part of the request URL.
     */
    @DELETE("students/{studentExternalId}/leave/{classId}")
    suspend fun leaveClassroom(
        @Path("studentExternalId") studentExternalId: Long,
        @Path("classId") classId: String,
        @Query("token") token: String
    ): LeaveClassroomResponse
}
