/*
 * Shows the expression list passed in through navigation arguments in a RecyclerView. The view
 * model holds the list and its scroll state. onCreate loads the list into the view model for each
 * fragment instance; the view is then bound, and the list is fed from viewModel.expressionItems().
 * Scroll and layout callbacks report the first visible position and whether the content can
 * scroll. The view model is also told of onStart and onStop.
 */
package com.belriria.student.feature.dashboard.practice.expression_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.SuspendedAnimationRunner
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnLifecycle
import app.databinding.FragmentExpressionListBinding as ExpressionListBinding
import expression.ExpressionItemDiffCallback
import expressionlist.ExpressionItemClickListener
import expressionlist.ExpressionItemDefaults
import expressionlist.ExpressionListArgs
import expressionlist.ExpressionListViewModel
import javax.inject.Inject
import recycler.ItemViewModel
import recycler.liftAppBarOnScroll
import recycler.setScrollListeners
import recycler.setup
import ui.SuspendedAnimation
import ui.setStatusBarColor

class ExpressionListFragment : BaseFragment() {

    @Inject
    override lateinit var viewModel: ExpressionListViewModel

    @Inject
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

    private val args by navArgs<ExpressionListArgs>()
    private var currentBinding: ExpressionListBinding? = null
    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView.
     */
    val binding: ExpressionListBinding get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, so the view model is given the
        // list again from the same arguments.
        viewModel.setExpressionList(args.expressionList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set again every time the view is created, not once per fragment.
        requireActivity().setStatusBarColor(R.color.colorWhiteSmoke91)
        currentBinding = DataBindingUtil.inflate<ExpressionListBinding>(inflater, R.layout.fragment_expression_list, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ExpressionListFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, because binding throws once
        // currentBinding is null.
        binding.expressionItems.adapter = null
        currentBinding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expressions and scroll are observed in two separate launches, so neither observer waits
        // on the other.
        launchOnLifecycle { viewModel.observeExpressions(this@ExpressionListFragment) }
        launchOnLifecycle { viewModel.observeScroll(this@ExpressionListFragment) }

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        SuspendedAnimation.bind(
            this,
            viewModel.timerState(),
            binding.timerLayout.root,
            suspendedAnimationRunner,
        )
        binding.expressionItems.setup(
            viewLifecycleOwner.lifecycleScope,
            viewModel.expressionItems(),
            ItemViewModel(
                ExpressionItemDiffCallback,
                ExpressionItemClickListener(this),
                ExpressionItemDefaults,
            ),
        )
        // Both callbacks cast the layout manager to LinearLayoutManager; any other manager would
        // throw ClassCastException.
        binding.expressionItems.setScrollListeners(
            viewLifecycleOwner,
            { recyclerView, _, _ ->
                val manager = (recyclerView.layoutManager as LinearLayoutManager)
                viewModel.updateVisiblePosition(manager.findFirstVisibleItemPosition())
            },
            { recyclerView ->
                val contentHeight = recyclerView.computeVerticalScrollRange()
                val screenHeight = recyclerView.measuredHeight
                val manager = (recyclerView.layoutManager as LinearLayoutManager)
                // If no item is fully visible, no view holder is found, and the height counts as
                // 0.
                val lastViewHeight = recyclerView.findViewHolderForLayoutPosition(
                    manager.findLastCompletelyVisibleItemPosition()
                )?.itemView?.measuredHeight ?: 0

                viewModel.setScrollable(contentHeight > screenHeight - lastViewHeight)
                // Called after setScrollable, so the view model already has the new scrollable
                // flag when it learns layout is done.
                viewModel.onItemsLaidOut()
            }
        )
        binding.expressionItems.liftAppBarOnScroll(viewLifecycleOwner, binding.appbar)
    }
}
