/*
 * Shows the user's profile: a data-bound layout with an animated notification HUD and leave-review
 * button, stats tickers with custom typefaces, a scroll-linked app bar, and rows and a menu that
 * open the course overview, goals and settings through the view model. A "LEAVE_REVIEW_RESULT_KEY"
 * fragment result makes the view model show a confirmation message. Each onStart checks the
 * level-up flow once and, when it yields a value, moves the level progress bar to the user's
 * current ratio; onStop stops that animation. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.belriria.student.feature.dashboard.profile

import app.analytics.SuspendedAnimationRunner
import app.analytics.AudioPlayerHelper
import app.dashboard.learn.bindTypeface
import app.databinding.FragmentProfileBinding as ProfileBinding
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle as launchInViewScope
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import popup.ProfileTooltip
import profile.ProfileViewModel
import status.GoalStatus
import tooltips.lazyFragment
import ui.AppBarHelper
import ui.ButtonAnimator
import ui.HudAnimator
import ui.ScrollBinder
import ui.ScrollOffsetListener

class ProfileFragment : BaseFragment() {

    @Inject
    lateinit var requestManager: RequestManager

    override lateinit var viewModel: ProfileViewModel

    private var currentBinding: ProfileBinding? = null
    /**
     * Throws NullPointerException outside the view lifecycle, for example in code that runs after
     * onDestroyView.
     */
    val binding: ProfileBinding
        get() = currentBinding!!

    @Inject
    lateinit var animationRunner: AudioPlayerHelper

    @Inject
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

    val profileSettingsTooltip: ProfileTooltip by lazyFragment(TooltipFactory.instance)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a result is still received while the view is being recreated;
        // the result bundle is ignored, because only its arrival matters, and the strings are
        // resolved when it is delivered.
        setFragmentResultListener(
            "LEAVE_REVIEW_RESULT_KEY",
            listener = { _, _ -> viewModel.showMessage(GoalStatus(getString(R.string.leave_review_result_title), getString(R.string.leave_review_result_message)))}
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cast picks NestedScrollView's own setOnScrollChangeListener overload, because a bare
        // null would be ambiguous with View's overload.
        binding.scrollContainer.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        currentBinding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // A new coroutine starts on every onStart and reads only the first level-up value; a null
        // value skips the update, and a non-null one waits for the first non-null user before
        // setting that level's levelUpRatio.
        launchInViewScope {
            viewModel.levelUpFlow()
                .first()
                ?.let {
                    val newProgress = viewModel.user.filterNotNull().first().level.levelUpRatio
                    binding.levelInfo.levelProgress.setProgress(newProgress)
                }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the progress animation before the view model is told to stop, so the animation
        // does not keep running while the screen is hidden.
        binding.levelInfo.levelProgress.stopAnimation()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInViewScope { collectProfileState() }
        launchInViewScope { collectProfileEvents() }

        // The HUD and button animators are bound to the fragment's lifecycle, not to
        // viewLifecycleOwner.
        HudAnimator.bind(
            lifecycleOwner = this,
            data = viewModel,
            container = binding.notificationHudContainer,
            player = animationRunner
        )

        ButtonAnimator.bind(
            lifecycleOwner = this,
            data = viewModel.leaveReviewState(),
            button = binding.leaveReviewButton,
            player = suspendedAnimationRunner
        )

        val scrollContainer = binding.scrollContainer
        val appbarLayout = binding.appbarLayout
        // Reports whether the scroll view has reached its bottom
        val onScrolled = { view: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val scrollRange = view.getChildAt(0).height
            val measuredHeight = view.height
            viewModel.setAtEnd(scrollRange - (view.scrollY + measuredHeight) == 0)
        }
        AppBarHelper.setUp(appbarLayout)
        // The scroll view counts as at its end when content height minus scrollY minus its own
        // height is zero: content 3000 and height 1000 give 0 only at scrollY 2000.
        ScrollBinder.bind(scrollContainer, viewLifecycleOwner, ScrollOffsetListener(onScrolled, scrollContainer, appbarLayout))

        binding.collectedXp.bindTypeface(R.font.poppins_medium)

        // Goes through binding.viewModel, which onCreateView sets, so a binding with no view model
        // makes the click do nothing.
        binding.rowOne.root.setOnClickListener { binding.viewModel?.showCourseOverview()}
        binding.rowTwo.root.setOnClickListener { binding.viewModel?.showGoals()}
        // All three stats cards style their value, label and icon tickers with the same font.
        with(binding.statsOne) {
            valueTicker.bindTypeface(R.font.stats_ticker)
            labelTicker.bindTypeface(R.font.stats_ticker)
            iconTicker.bindTypeface(R.font.stats_ticker)
        }
        with(binding.statsTwo) {
            valueTicker.bindTypeface(R.font.stats_ticker)
            labelTicker.bindTypeface(R.font.stats_ticker)
            iconTicker.bindTypeface(R.font.stats_ticker)
        }
        with(binding.statsThree) {
            valueTicker.bindTypeface(R.font.stats_ticker)
            labelTicker.bindTypeface(R.font.stats_ticker)
            iconTicker.bindTypeface(R.font.stats_ticker)
        }

        // Any menu item opens settings, and returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.showSettings()
            true
        }

    }
}
