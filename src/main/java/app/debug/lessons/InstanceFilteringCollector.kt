package app.debug.lessons

import com.belriria.student.feature.debug.lessons.DebugLessonsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DebugLessonsEvent.Navigate] values.
 */
class InstanceFilteringCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unconstrained, so the type is checked at runtime; other values are dropped without
        // error.
        if (value is DebugLessonsEvent.Navigate) {
            upstream.emit(value)
        }
    }
}
