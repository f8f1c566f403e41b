/*
 * Shows a classroom's assignment list through data binding. The view model is initialized in
 * onCreate from navigation arguments, the binding lives from onCreateView to onDestroyView, and
 * the list is bound by a task posted from onViewCreated. Clicks, scroll position and reload
 * requests go to the view model, and a diff callback matches rows by stable id and class.
 */
package com.belriria.student.feature.classroom.assignments

import recycler.BindingListAdapter
import recycler.bind
import recycler.observeScroll
import lifecycle.repeatOnViewCreated
import lifecycle.launchOnViewLifecycle as repeatOnViewStarted
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import app.databinding.FragmentAssignmentsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import assignments.AssignmentsFragmentArgs
import assignments.AssignmentsViewModel
import classroom.ClassroomViewModel
import adapters.AssignmentsAdapter
import items.AssignmentListItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AssignmentsFragment: BaseFragment(){
    /**
     * Must be assigned before onCreate runs, because onCreate calls initialize on it.
     */
    override lateinit var viewModel: AssignmentsViewModel
    lateinit var classroomViewModel: ClassroomViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that span, so
     * deferred work checks currentBinding instead.
     */
    private var currentBinding: FragmentAssignmentsBinding? = null
    val binding get() = currentBinding!!

    lateinit var adapter: AssignmentsAdapter
    private val args: AssignmentsFragmentArgs by navArgs()
    private val diffCallback = AssignmentDiffCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model holds the classroom, type and assignment
        // id before the layout binds to it.
        viewModel.initialize(args.classroomId, args.type, args.assignmentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_assignments,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    private fun setupList() {
        binding.recyclerView.run {
            // Collection of listItems runs in the view lifecycle scope, and each row's layout
            // comes from item.layoutId.
            bind(
                scope = viewLifecycleOwner.lifecycleScope,
                data = viewModel.listItems,
                adapter = BindingListAdapter(
                    diffCallback,
                    { item -> viewModel.onItemClick(item) },
                    { item -> item.layoutId },
                ),
            )

            observeScroll(
                viewLifecycleOwner,
                { view, dx, dy ->
                    viewModel.run {
                        // At bottom when range minus (offset plus extent) is zero; range 2000,
                        // offset 1200 and extent 800 give 0, while offset 1100 leaves 100 and
                        // gives false.
                        setAtBottom(view.computeVerticalScrollRange() - (view.computeVerticalScrollOffset() + view.computeVerticalScrollExtent()) == 0)
                        // Scrollable only when the content range exceeds the measured height; a
                        // range of 1500 against a height of 1600 gives false.
                        setScrollable(view.computeVerticalScrollRange() > view.measuredHeight)
                    }
                },
                {
                    viewModel.reload()
                },
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the view still exists, and reading binding after
        // currentBinding is cleared would throw.
        binding.recyclerView.adapter = null
        currentBinding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted to the main thread queue, so the list is bound only after onViewCreated has
        // returned, and only if the view still exists then.
        binding.recyclerView.post { if (currentBinding != null) setupList() }
        repeatOnViewStarted { collectViewState() }
        repeatOnViewCreated { collectEvents() }
    }

    private class AssignmentDiffCallback : DiffUtil.ItemCallback<AssignmentListItem>() {
        /**
         * Both stableId and class must match, so rows of different types that share an id are
         * never treated as the same row.
         */
        override fun areItemsTheSame(
            oldItem: AssignmentListItem,
            newItem: AssignmentListItem
        ): Boolean =
            oldItem.stableId() == newItem.stableId() &&
                    oldItem::class == newItem::class

        override fun areContentsTheSame(
            oldItem: AssignmentListItem,
            newItem: AssignmentListItem
        ): Boolean =
            when {
                // A class mismatch is rejected first, each known subtype compares by equality, and
                // any other subtype is always reported as changed.
                oldItem::class != newItem::class -> false
                oldItem is AssignmentListItem.Assignment && newItem is AssignmentListItem.Assignment ->
                    oldItem == newItem

                oldItem is AssignmentListItem.Header && newItem is AssignmentListItem.Header ->
                    oldItem == newItem

                oldItem is AssignmentListItem.Footer && newItem is AssignmentListItem.Footer ->
                    oldItem == newItem

                else -> false
            }
    }
}
