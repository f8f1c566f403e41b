/*
 * Implementers expose a typed channel that carries their one-shot actions to the screen.
 */
package actions

import channel.ActionChannel

/** A view model that sends one-shot actions to its screen. */
interface ActionEmitter<T> {
    val actionChannel: ActionChannel<T>
}
