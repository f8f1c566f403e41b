/*
 * Wraps LessonApi calls in cold flows. Each call runs only when its flow is collected, and each
 * flow emits one value.
 */
package lesson

import app.network_api.LessonApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import requests.LessonEvaluationRequest
import responses.LessonEvaluationResponse
import java.util.Locale

/** Lessons and their evaluation from the backend (LessonApi). */
class LessonRepository(private val api: LessonApi) {
    fun getLesson(lessonId: Long): Flow<Lesson> = flow {
        // Asks with the device's language code. A reply without a lesson throws
        // IllegalStateException inside the flow, where the collector sees it.
        emit(api.getLesson(lessonId, Locale.getDefault().language, null, null).lesson ?: error("No lesson $lessonId"))
    }

    fun evaluate(request: LessonEvaluationRequest): Flow<LessonEvaluationResponse> = flow { emit(api.evaluateLesson(request)) }
}
