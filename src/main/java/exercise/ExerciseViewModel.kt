/*
 * start gives the view model the lesson, exercise and step JSON; result then carries the backend's
 * verdict.
 */
package exercise

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.StateFlow

/** An exercise step of a lesson: started from its step data, checked by the backend. */
interface ExerciseViewModel {
    fun start(lessonId: Long, exerciseId: Long, data: JsonObject?)

    /** Null until the backend has checked the answer. */
    val result: StateFlow<Boolean?>
}
