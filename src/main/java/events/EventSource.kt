/*
 * Screens collect these events, and E limits which ones a view model emits.
 */
package events

import kotlinx.coroutines.flow.Flow

/** A view model that emits one-off events to its screen. */
interface EventSource<E> {
    val events: Flow<E>
}
