/*
 * Wraps an unlimited channel as a Flow, so events wait in a queue until a collector takes them.
 * Every factory below returns a new, separate channel.
 */
package channel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** One-shot events from a view model to its screen: sent without suspending, each collected once. */
class ActionChannel<T> : Flow<T> {
    /**
     * With unlimited capacity, trySend cannot fail for lack of room, so send can drop the result.
     */
    private val channel = Channel<T>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each value to only one collector, even if several collectors are active.
     */
    private val flow = channel.receiveAsFlow()

    fun send(value: T) {
        channel.trySend(value)
    }

    fun trySend(value: T): ChannelResult<Unit> = channel.trySend(value)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

fun <T> actionChannel(): ActionChannel<T> = ActionChannel()

fun <T> actionChannel(owner: Any): ActionChannel<T> = ActionChannel()

fun <T> autoChannel(): ActionChannel<T> = ActionChannel()

object ActionChannelFactory {
    fun <T> create(owner: Any): ActionChannel<T> = ActionChannel()
}
