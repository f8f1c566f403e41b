/*
 * Hosts a three-page tab pager of practice screens: expressions, then grammar lessons, then
 * conversation lessons. The two lesson pages are both PracticeLessonsFragment instances, and each
 * takes its type from its arguments. The pager adapter and the binding are rebuilt with every view
 * and released in onDestroyView, so binding may only be read between onCreateView and
 * onDestroyView. A level selection that arrives as a fragment result goes to the view model of the
 * page now on screen. Overlay requests from the child pages are passed up unchanged to this
 * fragment's parent.
 */
package com.belriria.student.feature.dashboard.practice

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.analytics.SuspendedAnimationRunner
import com.google.android.material.tabs.TabLayoutMediator
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.model.user.LevelNameDetails
import lifecycle.launchOnLifecycle
import feature.dashboard.DashboardViewModel
import app.databinding.FragmentPracticeBinding as PracticeBinding
import javax.inject.Inject
import lessons.PracticeLessonsArgsBuilder
import pager.PracticePagerFragmentFactory
import practice.PracticeViewModel
import ui.SuspendedAnimation

class PracticeFragment : BaseFragment() {

    @Inject
    lateinit var practicePagerFragmentFactory: PracticePagerFragmentFactory

    @Inject
    override lateinit var viewModel: PracticeViewModel

    @Inject
    lateinit var analyticsHelper: DashboardViewModel

    @Inject
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

    private var adapter: PracticePagerAdapter? = null
    private var currentBinding: PracticeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * currentBinding is null then.
     */
    val binding: PracticeBinding get() = currentBinding!!
    private var mediator: TabLayoutMediator? = null
    /**
     * Read by pager position in onViewCreated, so this list must keep the same order and length as
     * the pages built in onCreateView.
     */
    private val tabLabels = listOf(R.string.practice_tab_expressions, R.string.practice_grammar_title, R.string.practice_conversation_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This listener sits on the parent fragment manager, not the child one. If the visible
        // page is the expressions page, the result is dropped.
        setFragmentResultListener("selected_level_name_details_request_key") { _, bundle ->
            val levelNameDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "selected_level_name_details_bundle_key",
                    LevelNameDetails::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("selected_level_name_details_bundle_key") as? LevelNameDetails
            }
            levelNameDetails?.let {
                // The pager adapter tags its pages with "f" followed by the page id
                val currentFragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                (currentFragment as? PracticeLessonsFragment)?.viewModel?.selectLevelNameDetails(it)
            }
        }
        // Results from the child pages under this key are sent on with the same key and bundle to
        // the parent manager. The listener is removed when this fragment's lifecycle is destroyed.
        childFragmentManager.setFragmentResultListener(
            "CAN_SHOW_OVERLAY_REQUEST_KEY",
            this
        ) { requestKey, result ->
            parentFragmentManager.setFragmentResult(requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Fails early if the pager factory was not injected
        practicePagerFragmentFactory
        // Built again for each view and tied to the view lifecycle, so the pages follow the view
        // and not the fragment.
        adapter = PracticePagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            listOf(
                PracticeExpressionsFragment(),
                PracticeLessonsFragment().apply {
                    arguments = PracticeLessonsArgsBuilder(PracticeLessonsType.GRAMMAR).build()
                },
                PracticeLessonsFragment().apply {
                    arguments = PracticeLessonsArgsBuilder(PracticeLessonsType.CONVERSATION).build()
                },
            )
        )
        currentBinding = DataBindingUtil.inflate<PracticeBinding>(inflater, R.layout.fragment_practice, container, false).apply {
            // Lets LiveData-backed expressions in the layout update while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PracticeFragment.viewModel
            viewPager.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached before the adapter is cleared, so it stops listening to a pager
        // that is about to lose its adapter.
        mediator?.detach()
        mediator = null
        adapter = null
        binding.viewPager.adapter = null
        // Cleared last, because the line above still reads through binding.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tab is labelled with its page.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = getString(tabLabels[position]) }
        mediator?.attach()
        launchOnLifecycle { viewModel.observeViewModel(this@PracticeFragment) }
        SuspendedAnimation.bind(
            this,
            viewModel.timerState(),
            binding.timerLayout.root,
            suspendedAnimationRunner,
        )
    }

    /**
     * Hands out the page instances it was given by index, so the page count is always the size of
     * that list.
     */
    class PracticePagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<Fragment>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment = fragments[position]
        override fun getItemCount() = fragments.size
    }
}
