/*
 * Sends an exercise for evaluation. The exercise id goes in the path and the
 * ExerciseEvaluationRequest goes in the body, and the call returns an ExerciseEvaluationResponse.
 */
package app.network_api

import evaluation.ExerciseEvaluationResponse
import requests.ExerciseEvaluationRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ExerciseEvaluationApi {
    @POST("2/evaluate/exercise/{exercise_id}")
    suspend fun evaluateExercise(
        @Path("exercise_id") exerciseId: Long,
        @Body request: ExerciseEvaluationRequest
    ): ExerciseEvaluationResponse
}
