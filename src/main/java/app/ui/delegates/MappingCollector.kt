/*
 * Turns each emitted option id into that option's text. It suspends until the source's options
 * flow yields its first value, looks the id up there, and emits the text, or null when the lookup
 * yields nothing.
 */
package app.ui.delegates

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MappingCollector<T>(
    private val upstream: FlowCollector<Any?>,
    private val source: GapOptionSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val selectedOptionId = value as Long?
        upstream.emit(
            value = source.optionsFlow.first()[selectedOptionId]?.text
        )
    }
}
