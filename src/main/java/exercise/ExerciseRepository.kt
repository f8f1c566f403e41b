/*
 * Wraps the evaluation call in a cold flow. It runs only when collected, and again on each
 * collection; a failing call throws into the collector.
 */
package exercise

import app.network_api.ExerciseEvaluationApi
import evaluation.ExerciseEvaluationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.ExerciseEvaluationRequest

/** Sends an exercise's solution to the backend, which checks it. */
class ExerciseRepository(private val api: ExerciseEvaluationApi) {
    fun evaluate(exerciseId: Long, request: ExerciseEvaluationRequest): Flow<ExerciseEvaluationResponse> =
        flow { emit(api.evaluateExercise(exerciseId, request)) }
}
