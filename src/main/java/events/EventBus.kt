/*
 * Passes app-wide events between screens through a single shared flow. post emits without
 * suspending. subscribe filters the flow by type and suspends for as long as it collects. Events
 * have no replay, so a screen only gets events posted while it is subscribed.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/** App-wide events between screens: posted by one, received by every subscriber of the event's type. */
class EventBus {
    /**
     * With no replay, an event posted while nobody subscribes is lost. Up to 16 events may wait
     * for slow subscribers; once the buffer is full, tryEmit fails and the event is dropped.
     */
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }

    /**
     * Suspends until the caller's scope is cancelled, and runs block only for events of type T.
     */
    suspend inline fun <reified T : Any> subscribe(crossinline block: suspend (T) -> Unit) =
        events.filterIsInstance<T>().collect { block(it) }
}

/** Asks the dashboard for its event action. */
object DashboardActionEvent

/** The number of open assignments, for the classroom tab's badge. */
data class OpenAssignmentsEvent(val count: Int)

/** Asks the dashboard to show the classroom tab (once it is shown). */
object ClassroomTabEvent

/** The classroom membership changed: the classroom tab is shown again when it can be. */
object ClassroomTabRefreshEvent
