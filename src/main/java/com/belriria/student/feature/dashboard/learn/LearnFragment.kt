/*
 * A fragment that shows a scrolling list of learn content bound to an injected LearnViewModel and
 * reports the user's actions and the list's scroll position back to it. The view binding exists
 * only between onCreateView and onDestroyView, and onViewCreated starts the view-lifecycle
 * coroutines for deeplinks, state, events and snackbars. Each scroll callback sends the raw
 * visible positions straight to the view model. Scrolling also feeds a debounced flow that, like
 * onResume, calls refreshVisibleRange to send a range padded by ten items.
 */
package com.belriria.student.feature.dashboard.learn

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import content.ContentDiffCallback
import lifecycle.launchOnViewLifecycle as launchInLifecycle
import feature.dashboard.DashboardViewModel
import app.databinding.LearnFragmentBinding as LearnBinding
import deeplink.DeeplinkActionObserver
import effects.observeAnimation
import app.analytics.SuspendedAnimationRunner
import app.analytics.AudioPlayerHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import learn.LearnViewModel
import learn.SectionTab
import learn.SectionType
import learn.TickerViewHelper
import recycler.ItemViewModel
import recycler.bind
import recycler.onScroll
import scroll.CenterSmoothScroller
import scroll.TopSmoothScroller
import scroll.smoothScrollWith
import tooltip.TooltipType
import tooltip.tooltip

class LearnFragment : BaseFragment() {

    // region ViewModel, SMs --------------------------------------------------------------------

    @Inject
    override lateinit var viewModel: LearnViewModel

    @Inject
    lateinit var eventTracker: DashboardViewModel

    @Inject
    lateinit var tooltipAnimator: AudioPlayerHelper

    @Inject
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

    @Inject
    lateinit var deeplinkActionObserver: DeeplinkActionObserver

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view tree.
     */
    private var currentBinding: LearnBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: LearnBinding get() = currentBinding!!


    // endregion --------------------------------------------------------------------------------

    val homeLevelTooltip by tooltip { TooltipType.HomeLevel }
    /**
     * Each delegate is built by tooltip from a lambda that supplies its TooltipType.
     */
    val homeStreakTooltip by tooltip { TooltipType.HomeStreak }
    val homeSectionIndicatorsTooltip by tooltip { TooltipType.HomeSectionIndicators }
    val homeNextLessonContinueTooltip by tooltip { TooltipType.HomeNextLessonContinue }
    val homeStarsTooltip by tooltip { TooltipType.HomeStars }
    val homePracticeTabTooltip by tooltip { TooltipType.HomePracticeTab }
    val homeUpdateNextLessonContinueTooltip by tooltip { TooltipType.HomeUpdateNextLessonContinue }
    val homeUpdateSectionIndicatorsTooltip by tooltip { TooltipType.HomeUpdateSectionIndicators }
    val homeUpdateBonusLessonsTooltip by tooltip { TooltipType.HomeUpdateBonusLessons }
    val homeUpdateBonusLessonsScrollToEndTooltip by tooltip { TooltipType.HomeUpdateBonusLessonsScrollToEnd }

    /**
     * The extra buffer slot lets tryEmit in the scroll callback succeed without suspending while
     * the collector is busy; further signals are dropped, since a scroll carries no data.
     */
    private val scrollEvents: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    // region View Events -----------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so a result for this key still reaches
        // the view model after the view is recreated.
        setFragmentResultListener("selected_level_request_key") { _, _ -> viewModel.onSelectedLevelResult() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = LearnBinding.inflate(inflater, container, false)
        // Bindings in the layout then observe data only while the view lifecycle is active.
        currentBinding!!.lifecycleOwner = viewLifecycleOwner
        currentBinding!!.viewModel = viewModel

        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached before the binding is dropped so that it releases the item views
        // it holds.
        currentBinding!!.recyclerView.adapter = null
        currentBinding = null
    }

    override fun onPause() {
        // The view model is told about the pause before the fragment itself pauses.
        viewModel.onPause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()

        // The padded range is sent right away, because no scroll may follow to trigger the
        // debounced refresh.
        refreshVisibleRange()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region Deeplink -----------------------------------------------------------------------

        launchInLifecycle {
            // Each collector runs in its own coroutine, scoped to the view lifecycle.
            viewModel.observeDeeplinks()
        }

        deeplinkActionObserver.observe(viewLifecycleOwner) {
            viewModel.onDeeplink(it)
        }

        // endregion -----------------------------------------------------------------------------

        launchInLifecycle {
            viewModel.observeState()
        }

        launchInLifecycle {
            viewModel.observeEvents()
        }

        launchInLifecycle {
            viewModel.observeSnackbars()
        }

        // region Animation Runner ---------------------------------------------------------------

        observeAnimation(
            viewModel.animationState,
            currentBinding!!.bonusBanner.root,
            suspendedAnimationRunner
        )

        // endregion -----------------------------------------------------------------------------

        // region RecyclerView -------------------------------------------------------------------

        currentBinding!!.recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            viewModel.contentItems,
            ItemViewModel(ContentDiffCallback, {
                // A clicked item is passed to the view model, and each item's layoutId picks its
                // view type.
                viewModel.onLearnItemClicked(it)
            }, {
                it.layoutId
            }),
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                // Runs after every layout pass, not only after user scrolls.
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)

                    // This is true whenever any item past position zero is visible, even on the
                    // first layout if several items fit. An empty list returns -1, so no call is
                    // made.
                    if (findLastVisibleItemPosition() > 0) {
                        viewModel.onScrolledFromStart()
                    }
                }
            }
        )

        currentBinding!!.recyclerView.onScroll(viewLifecycleOwner,
            onScrollStateChanged = { _, newState ->
                when (newState) {
                    // The settling state is ignored.
                    RecyclerView.SCROLL_STATE_IDLE -> viewModel.onScrollIdle()
                    RecyclerView.SCROLL_STATE_DRAGGING -> viewModel.onScrollDragging()
                }
            }) { recyclerView, _, dy ->
            if (dy != 0) {
                // A callback with dy of zero comes from a layout change rather than movement, so
                // it does not restart the debounce.
                scrollEvents.tryEmit(Unit)
            }

            // The cast holds because bind above installed a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            // These positions are unpadded and may be -1 when nothing is visible.
            viewModel.onVisibleRange(
                firstVisibleItemPosition,
                lastVisibleItemPosition,
                firstCompletelyVisibleItemPosition
            )
        }

        // During a continuous scroll, emissions keep resetting the 500 ms timer, so the refresh
        // runs once, half a second after the last movement.
        launchInLifecycle {
            scrollEvents
                .debounce(500L)
                .collectLatest {
                    refreshVisibleRange()
                }
        }

        // endregion -----------------------------------------------------------------------------

        // region TickerView ---------------------------------------------------------------------

        TickerViewHelper.setText(currentBinding!!.currentStars, R.font.stats_ticker)
        // Each ticker label is given its font resource through TickerViewHelper.
        TickerViewHelper.setText(currentBinding!!.streakLabel, R.font.poppins_medium)
        TickerViewHelper.setText(currentBinding!!.userLevelLabel, R.font.poppins_medium)

        // endregion -----------------------------------------------------------------------------
    }

    // endregion -----------------------------------------------------------------------------------

    fun refreshVisibleRange() {
        // Returns without effect if the list has some other layout manager.
        val layoutManager = currentBinding!!.recyclerView.layoutManager
                as? LinearLayoutManager ?: return

        // Ten items are added on each side of the visible range.
        val bufferSize = 10

        // For example, a first visible position of 3 gives -7, which is clamped to 0; a position
        // of 25 gives 15.
        val temp = layoutManager.findFirstVisibleItemPosition() - bufferSize
        val firstVisibleItemPosition = if (temp < 0) {
            0
        } else {
            temp
        }

        // For example, a last visible position of 30 with 35 items gives 40, which is clamped to
        // 34. An empty list yields the range 0 to -1.
        val temp2 = layoutManager.findLastVisibleItemPosition() + bufferSize
        val lastVisibleItemPosition = if (
            temp2 > layoutManager.itemCount - 1
        ) {
            layoutManager.itemCount - 1
        } else {
            temp2
        }

        // This is forwarded only while resumed; onResume calls it after super.onResume, so the
        // check passes there.
        if (isResumed) {
            viewModel.onRangeChanged(
                firstVisibleItemPosition,
                lastVisibleItemPosition
            )
        }
    }

    // region Helpers --------------------------------------------------------------------------------
    
    private fun TabLayout.setupTabs(sectionTabs: List<SectionTab>) {
        // The tabs are rebuilt from scratch on every call, and an empty list leaves none.
        removeAllTabs()

        if (sectionTabs.isNotEmpty()) {
            sectionTabs.forEachIndexed { index, sectionTab ->
                newTab().apply {
                    // The click is taken on the tab's view and reports the index to the view
                    // model, instead of going through the TabLayout selection state.
                    view.setOnClickListener {
                        viewModel.onTabClick(index)
                    }
                    text = sectionTab.title()
                }.also(::addTab)
            }

            // Called once, after every tab has been added.
            viewModel.onTabsReady()

            val margin =
                resources.getDimension(R.dimen.tab_layout_margin_side).toInt()

            // The tab strip is the first child of the TabLayout
            val tabStrip = getChildAt(0) as ViewGroup

            // Side margin is added before the first tab and after the last one, and with a single
            // tab both margins land on the same view.
            val firstView = tabStrip.getChildAt(0)
            val params = firstView.layoutParams as LinearLayout.LayoutParams
            params.marginStart = margin
            firstView.layoutParams = params
            requestLayout()

            // The last tab sits at childCount minus one in the strip.
            val lastView = tabStrip.getChildAt(tabStrip.childCount - 1)
            val paramsLast = lastView.layoutParams as LinearLayout.LayoutParams
            paramsLast.marginEnd = margin
            lastView.layoutParams = paramsLast
            requestLayout()
        }
    }

    private fun scrollToSection(index: Int, sectionType: SectionType) {
        // The view model is notified before the smooth scroll starts.
        viewModel.onSectionScroll()

        currentBinding!!.recyclerView.apply {

            // The scroller is chosen by section type, and any other SectionType value scrolls
            // nowhere.
            when (sectionType) {
                SectionType.TOP -> smoothScrollWith(TopSmoothScroller(context), index)
                SectionType.CENTER -> smoothScrollWith(CenterSmoothScroller(context), index)
                else -> {}
            }
        }
    }

    // endregion -----------------------------------------------------------------------------------
}
