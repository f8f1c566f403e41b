/*
 * Declares the endpoints that fetch and evaluate lessons: one lesson by id, several kinds of
 * expression test, the placement test, batches of lessons by id, and the evaluation posts for
 * lessons and placement tests. Every single-lesson or test fetch returns LessonResponse, and both
 * evaluation calls send the same LessonEvaluationRequest type to different paths.
 */
package app.network_api

import responses.LessonResponse
import responses.LessonEvaluationResponse
import lessons.LessonsResponse
import classroom.ClassroomLessonsResponse
import requests.LessonEvaluationRequest
import requests.LessonIdsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LessonApi {
    /**
     * lessonsUpdatedAt and startedForAssignment are nullable, and Retrofit leaves a null query
     * parameter out of the URL entirely. A non-null Boolean is sent as true or false.
     */
    @GET("2/contents/lesson/{id}")
    suspend fun getLesson(
        @Path("id") lessonId: Long,
        @Query("device_language") systemLanguageCode: String,
        @Query("latest_content_updated_at") lessonsUpdatedAt: String?,
        @Query("started_from_classroom_list") startedForAssignment: Boolean?,
    ): LessonResponse

    @GET("2/contents/expression_test/all/passive")
    suspend fun getExpressionTest(@Query("device_language") systemLanguageCode: String): LessonResponse

    @GET("2/contents/expression_test/all/active")
    suspend fun getActiveExpressionTest(@Query("device_language") systemLanguageCode: String): LessonResponse

    @GET("2/contents/expression_test/favourite/any")
    suspend fun getFavouriteExpressionTest(@Query("device_language") systemLanguageCode: String): LessonResponse

    @GET("2/contents/expression_test/all/any/{categoryId}")
    suspend fun getExpressionTestByCategory(@Path("categoryId") categoryId: Long, @Query("device_language") systemLanguageCode: String): LessonResponse

    @GET("2/contents/placement_test")
    suspend fun getPlacementTest(@Query("learned_language_short_code") languageCode: String): LessonResponse

    @POST("2/evaluate/rex_lesson")
    suspend fun evaluateLesson(@Body request: LessonEvaluationRequest): LessonEvaluationResponse

    @POST("2/evaluate/rex_placement_test")
    suspend fun evaluatePlacementTest(@Body lessonEvaluationRequest: LessonEvaluationRequest): LessonEvaluationResponse

    @POST("1/contents/rex_lessons_by_lesson_ids")
    suspend fun getLessonsByIds(@Body request: LessonIdsRequest): LessonsResponse

    @POST("1/contents/rex_classroom_lessons_by_lesson_ids")
    suspend fun getClassroomLessonsByIds(@Body request: LessonIdsRequest): ClassroomLessonsResponse

}
