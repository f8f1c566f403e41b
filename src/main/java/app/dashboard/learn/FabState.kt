/*
 * The FAB is either hidden or visible with exactly one direction.
 */
package app.dashboard.learn

/** The button that scrolls the Learn list back to the current island. */
sealed class FabState {
    data object Hidden : FabState()
    data class Visible(val direction: FabDirection) : FabState()
}
