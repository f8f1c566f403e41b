/*
 * Shows a list of practice lessons for the lesson type given in the navigation arguments, and
 * starts a lesson when its row is tapped. onCreate asks the view model to load that type.
 * onCreateView inflates the data-bound layout, and onViewCreated wires the list, its scroll
 * reporting and two view-lifecycle collectors to the view model. The binding is usable only
 * between onCreateView and onDestroyView. onStart and onStop are forwarded to the view model.
 */
package com.belriria.student.feature.dashboard.practice.practice_lessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import navigation.LessonNavigator
import practice.PracticeLessonItem
import app.databinding.FragmentPracticeLessonsBinding as PracticeLessonsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle
import lessons.LessonItemDiffer
import practice.LessonItemAnimator
import practice.LessonRowFactory
import practice.PracticeLessonsFragmentArgs
import practice.PracticeLessonsViewModel
import recycler.ItemViewModel
import recycler.bindData
import recycler.bindScrollState

class PracticeLessonsFragment : BaseFragment() {

    override lateinit var viewModel: PracticeLessonsViewModel

    /**
     * Read lazily from the fragment's arguments on first access, so the fragment must be created
     * with an arguments bundle; otherwise ArgumentsProvider throws at that first read.
     */
    private val args: PracticeLessonsFragmentArgs by NavArgsLazy(PracticeLessonsFragmentArgs::class, ArgumentsProvider(this))

    private var currentBinding: PracticeLessonsBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so only
     * view-lifecycle code may touch it.
     */
    val binding: PracticeLessonsBinding
        get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit, so it must already be assigned here or this access throws
        // UninitializedPropertyAccessException; the load runs in onCreate, not in onCreateView, so
        // a recreated view does not reload the lessons.
        viewModel.loadLesson(args.lessonType)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_lessons, container, false)
        // The view lifecycle owner makes data-bound observers stop when the view is destroyed,
        // even though the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter while the binding can still be reached; after the next line,
        // binding would throw.
        binding.lessonsRecycler.adapter = null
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

        // Each collect suspends for as long as its flow runs, so the two collectors need separate
        // coroutines to run side by side.
        launchOnViewLifecycle { collectLessonState() }
        launchOnViewLifecycle { collectScrollState() }

        binding.lessonsRecycler.bindData(
            scope = viewLifecycleOwner.lifecycleScope,
            source = viewModel.items,
            viewModel = ItemViewModel(
                differ = LessonItemDiffer,
                delegateFactory = ::delegateFactory,
                rowFactory = LessonRowFactory
            )
        )
        binding.lessonsRecycler.itemAnimator = LessonItemAnimator()

        // onScrolled reports the list as at its end when range minus extent minus offset is zero:
        // with range 2000 and extent 800, offset 1200 gives 0, so it is at the end, while offset
        // 1100 gives 100, so it is not. onTouched compares the content height with the viewport
        // height minus the last fully visible row. With range 1500, height 1000 and a last row of
        // 200, 1500 > 800, so more can be loaded. If no row is fully visible, the row height falls
        // back to 0.
        binding.lessonsRecycler.bindScrollState(
            viewLifecycleOwner,
            onScrolled = { view, _, _ ->
                viewModel.setAtEnd(view.computeVerticalScrollRange() - (view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset()) == 0)
            },
            onTouched = { view ->
                val scrollRange = view.computeVerticalScrollRange()
                val measuredHeight = view.measuredHeight
                val layoutManager = view.layoutManager as LinearLayoutManager
                val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                val lastItemHeightFromTop =
                    view.findViewHolderForLayoutPosition(lastIndex)?.itemView?.measuredHeight
                        ?: 0

                // More content exists when the list is taller than the viewport minus the last fully visible row
                viewModel.setCanLoadMore(scrollRange > measuredHeight - lastItemHeightFromTop)
            }
        )

    }

    /** Opens the lessons clicked. */
    private suspend fun collectLessonState() {
        // Each emitted lesson is started from the host activity; requireActivity throws if the
        // fragment is detached when a value arrives.
        viewModel.lessonsToStart.collect { LessonNavigator.startLesson(requireActivity(), it) }
    }

    /** Fades the list's bottom edge while more rows lie below the visible ones. */
    private suspend fun collectScrollState() {
        // Runs only while the view exists, so reading binding here does not hit the null state.
        viewModel.moreBelow.collect { more -> binding.lessonsRecycler.isVerticalFadingEdgeEnabled = more }
    }

    /** View type 0 is the page header, bound through data binding; 1 a lesson row, which opens its lesson. */
    private fun delegateFactory(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The header holder gets no click listener, so tapping it does nothing.
        if (viewType == 0) {
            val header = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_lesson_empty, parent, false)
            return object : RecyclerView.ViewHolder(header.root) {}
        }
        // Lesson rows are plain inflated views; data is bound elsewhere by the row factory passed
        // to bindData.
        val row = inflater.inflate(R.layout.practice_row, parent, false)
        return object : RecyclerView.ViewHolder(row) {}.also { holder ->
            row.setOnClickListener {
                @Suppress("UNCHECKED_CAST")
                val adapter = holder.bindingAdapter as? ListAdapter<PracticeLessonItem, *> ?: return@setOnClickListener
                // bindingAdapterPosition is -1 while the holder is being removed, and getOrNull
                // then yields null instead of throwing.
                val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition)
                // Only lesson items react, so clicks that resolve to any other item type are
                // dropped.
                if (item is PracticeLessonItem.Lesson) viewModel.onLessonClicked(item.lesson)
            }
        }
    }
}
