/*
 * Declares the expression list's view model. The screen sets the list, collects the rows, and
 * reports the first visible position and whether the list can scroll, so that more pages load.
 */
package expressionlist

import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import expressions.ExpressionItem
import kotlinx.coroutines.flow.Flow

/** One expression list, loaded page by page as it is scrolled. */
interface ExpressionListViewModel : base.ViewModel {
    fun setExpressionList(list: ExpressionList)
    fun expressionItems(): Flow<List<ExpressionItem>>
    fun timerState(): Flow<Boolean>
    /** Opens the expressions clicked. */
    suspend fun observeExpressions(fragment: ExpressionListFragment)
    /** Brings the list back to where it was when its view is recreated. */
    suspend fun observeScroll(fragment: ExpressionListFragment)
    fun onStart()
    fun onStop()
    /**
     * The first visible row's position, which also decides when the next page loads.
     */
    fun updateVisiblePosition(position: Int)
    /**
     * Whether the loaded rows overflow the screen; if not, more pages load after layout.
     */
    fun setScrollable(scrollable: Boolean)
    fun onItemsLaidOut()
    fun onExpressionClicked(item: ExpressionItem)
}
