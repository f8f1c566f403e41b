/*
 * Asks tooltipManager to show the home tooltip for the current course and island each time the
 * combined conditions evaluate to true.
 */
package app.dashboard.learn

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

// Shows the home tooltip whenever there are items, tooltip anchors and the tooltip is allowed.
internal suspend fun LearnViewModelImpl.collectHomeTooltipFlows() {
    // Nothing is emitted until all four sources have emitted, and anchor changes retrigger only
    // when emptiness flips.
    combine(
        learnState.asStateFlow(),
        learnItems.asStateFlow(),
        homeTooltipAnchors.map { it.isNotEmpty() }.distinctUntilChanged(),
        canShowHomeTooltip
    ) { _, items, hasAnchors, canShow ->
        items.isNotEmpty() && hasAnchors && canShow
    }.filter { it }.collectLatest {
        // collectLatest cancels this block if another true value arrives before it finishes.
        val manager = tooltipManager
        val index = currentIslandIndex.firstOrNull()
        manager.showHomeTooltip(learnState.asStateFlow().first().content.course.id, index)
    }
}
