/*
 * Fetches lesson results for a list of ids as a cold flow: each collection sends one request and
 * emits its single list of lessons.
 */
package app.repository

import app.network_api.LessonApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lesson.Lesson
import requests.LessonIdsRequest

/** The user's results of lessons: whether each was completed and its progression. */
open class ProgressRepository(private val api: LessonApi) {
    fun lessonProgress(lessonIds: List<Long>): Flow<List<Lesson>> = flow { emit(api.getLessonsByIds(LessonIdsRequest(lessonIds)).lessons) }
}
