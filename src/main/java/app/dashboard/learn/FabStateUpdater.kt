/*
 * Points the FAB toward the current island when it lies outside the visible range
 * upperIndex..position.
 */
package app.dashboard.learn

import kotlinx.coroutines.flow.first

internal suspend fun LearnViewModelImpl.updateFabState(position: Int, upperIndex: Int) {
    // No FAB on the last island.
    if (position == islands.first().lastIndex) {
        fabState.value = FabState.Hidden
        return
    }
    // For example, with upperIndex 2 and position 5, index 1 gives UP, 3 gives Hidden, and 7 or
    // null gives DOWN.
    fabState.value = currentIslandIndex.first().let { index ->
        if (index != null && index in 0 until upperIndex) {
            FabState.Visible(FabDirection.UP)
        } else if (index != null && index in upperIndex..position) {
            FabState.Hidden
        } else {
            FabState.Visible(FabDirection.DOWN)
        }
    }
}
