/*
 * Acts as a filtering stage between a flow and its collector: matching commands reach upstream
 * unchanged and keep their type. Any other emission is dropped without error, and nothing is
 * buffered.
 */
package app.debug.lessons

import com.belriria.student.feature.debug.lessons.DebugLessonsNavigationCommand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DebugLessonsNavigationCommand.StartLesson] values.
 */
class InstanceFilteringCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is DebugLessonsNavigationCommand.StartLesson) {
            upstream.emit(value)
        }
    }
}
