/*
 * Forwards only true values to the downstream collector. Any value that is not a Boolean fails the
 * cast and throws instead of being skipped.
 */
package app.ui.delegates

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val accepted = value as Boolean
        if (accepted) {
            upstream.emit(value)
        }
    }
}
