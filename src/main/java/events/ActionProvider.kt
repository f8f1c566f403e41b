/*
 * Screens collect these actions, and A limits which ones a view model can send.
 */
package events

import channel.ActionChannel

/** A view model that sends one-off actions to its screen. */
interface ActionProvider<A> {
    val actions: ActionChannel<A>
}
