/*
 * Loads one expression list page by page and shows it. expressions accumulates every loaded page.
 * loadingMore adds the loading row. The single loading job keeps at most one request running.
 * loadNextPage asks for the page after loadedPages and stops once the backend reports no next
 * page. reloadPages fetches pages 1 to loadedPages again and replaces the rows. Clicks go through
 * openExpression to observeExpressions, which navigates while the fragment collects.
 */
package expressions

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.practice.PracticeRepository
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.R
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import com.belriria.student.model.learning.expression.Expression
import crash.CrashReporter
import expressionitem.ExpressionItemFragmentArgs
import expressionlist.ExpressionList
import expressionlist.ExpressionListViewModel
import expressionlist.displayTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import user.UserRepository

/**
 * Pages are loaded in turn: the first when the list is set, the next when the first visible row comes within
 * [PREFETCH] rows of the end or when the loaded rows do not fill the screen. On each start after the first, the
 * pages loaded so far are loaded again, so changes made elsewhere (a favourite) show.
 */
class ExpressionListViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val repository: PracticeRepository,
) : BaseViewModel(crashlytics, userRepository), ExpressionListViewModel {

    /**
     * Null until setExpressionList; until then no page is loaded.
     */
    private var list: ExpressionList? = null
    private val expressions = MutableStateFlow<List<Expression>>(emptyList())
    private val loadingMore = MutableStateFlow(false)
    /**
     * The last page number the backend returned, and 0 before any page has arrived.
     */
    private var loadedPages = 0
    private var hasNextPage = true
    /**
     * The running load or reload, if any; a new page is not requested while it is active.
     */
    private var loading: Job? = null
    private var started = false
    /**
     * Kept across view recreation so that observeScroll can bring the list back.
     */
    private var visiblePosition = 0
    private var scrollable = false
    private val openExpression = actionChannel<Expression>()

    override fun setExpressionList(list: ExpressionList) {
        this.list = list
        loadNextPage()
    }

    /**
     * The loading row appears only while more rows load after at least one page has arrived. For
     * example, 20 rows while loading give 21 items, but the very first load shows no loading row.
     */
    override fun expressionItems(): Flow<List<ExpressionItem>> = combine(expressions, loadingMore) { rows, more ->
        rows.map { ExpressionItem.Row(it) } + if (more && rows.isNotEmpty()) listOf(ExpressionItem.Loading) else emptyList()
    }

    override fun timerState(): Flow<Boolean> = flow {
        userRepository.observeUser(0L).collect { emit(it != null && !it.isPro) }
    }

    private fun loadNextPage() {
        val list = list ?: return
        // Returns at once while a load is active or once the backend has reported no next page.
        if (loading?.isActive == true || !hasNextPage) return
        loadingMore.value = true
        loading = viewModelScope.launch {
            // Asks for page loadedPages + 1 and appends its rows; the page number the backend
            // returns becomes the new loadedPages.
            processErrors(flow { emit(repository.expressions(list, loadedPages + 1)) }) { onError { false } }.collect { page ->
                expressions.value = expressions.value + page.expressions
                loadedPages = page.page
                hasNextPage = page.hasNextPage
            }
            // Cleared once the collection ends.
            loadingMore.value = false
        }
    }

    private fun reloadPages() {
        val list = list ?: return
        // The page count is taken before cancelling, so the reload covers exactly what was loaded.
        val pages = loadedPages
        loading?.cancel()
        loading = viewModelScope.launch {
            // All pages are fetched one after another inside one emit, and the rows then replace
            // the list wholesale rather than being appended.
            processErrors(flow { emit((1..pages).map { repository.expressions(list, it) }) }) { onError { false } }.collect { reloaded ->
                expressions.value = reloaded.flatMap { it.expressions }
                // The last reloaded page decides whether there is more; with no page it defaults
                // to true.
                hasNextPage = reloaded.lastOrNull()?.hasNextPage ?: true
            }
        }
    }

    override fun onStart() {
        // The first start is skipped because setExpressionList already loads page 1; later starts
        // reload so that changes made elsewhere appear.
        if (started && loadedPages > 0) reloadPages()
        started = true
    }

    override fun onStop() = Unit

    override fun updateVisiblePosition(position: Int) {
        visiblePosition = position
        // For example, with 40 rows and PREFETCH 5, position 35 gives 40 >= 40 and loads the next
        // page; a negative position never loads.
        if (position >= 0 && position + PREFETCH >= expressions.value.size) loadNextPage()
    }

    override fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun onItemsLaidOut() {
        // When the rows do not fill the screen there is nothing to scroll, so the next page loads
        // at once; with no rows yet, the first load is still running.
        if (!scrollable && expressions.value.isNotEmpty()) loadNextPage()
    }

    override fun onExpressionClicked(item: ExpressionItem) {
        // A click on the loading row sends nothing.
        if (item is ExpressionItem.Row) openExpression.send(item.expression)
    }

    /** Titles the list, then opens the expressions clicked. */
    override suspend fun observeExpressions(fragment: ExpressionListFragment) {
        // The title is set each time observation starts.
        fragment.binding.toolbar.title = list?.displayTitle(fragment.requireContext())
        openExpression.collect {
            fragment.findNavController().navigate(R.id.expressionItemFragment, ExpressionItemFragmentArgs(it).toBundle())
        }
    }

    override suspend fun observeScroll(fragment: ExpressionListFragment) {
        // Restores the position only when the list was scrolled past its first row.
        if (visiblePosition > 0) fragment.binding.expressionItems.scrollToPosition(visiblePosition)
    }

    companion object {
        /**
         * How many rows before the end a page is requested.
         */
        const val PREFETCH = 5
    }
}
