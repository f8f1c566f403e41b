/*
 * Declares the Learn tab's view model: list rows, header content and button state as flows, plus
 * the calls the screen makes for lifecycle, scrolling, tabs, taps and deep links. The observe
 * functions are suspending and need a coroutine to run in.
 */
package learn

import app.dashboard.learn.FabState
import base.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LearnViewModel : ViewModel {
    val contentItems: Flow<List<LearnItem>>
    val animationState: Flow<Boolean>
    val header: StateFlow<LearnContent>
    val fab: StateFlow<FabState>
    /** The list position of the current island's header, or -1. */
    fun currentIslandPosition(): Int

    fun onSelectedLevelResult()
    fun onPause()
    fun onResume()
    suspend fun observeDeeplinks()
    fun onDeeplink(deeplink: String)
    suspend fun observeState()
    suspend fun observeEvents()
    suspend fun observeSnackbars()
    fun onLearnItemClicked(item: LearnItem)
    fun onScrolledFromStart()
    fun onScrollIdle()
    fun onScrollDragging()
    fun onVisibleRange(first: Int, last: Int, firstCompletelyVisible: Int)
    fun onRangeChanged(first: Int, last: Int)
    fun onTabClick(index: Int)
    fun onTabsReady()
    fun onSectionScroll()
}
