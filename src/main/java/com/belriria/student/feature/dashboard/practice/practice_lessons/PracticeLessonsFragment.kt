package com.belriria.student.feature.dashboard.practice.practice_lessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PracticeLessonsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle as launchInViewScope
import lifecycle.launchOnViewLifecycle as repeatInViewScope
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
     * Read lazily from the fragment's arguments on first access, so a fragment created without
     * arguments fails there with IllegalStateException.
     */
    private val args: PracticeLessonsFragmentArgs by NavArgsLazy(PracticeLessonsFragmentArgs::class, ArgumentsProvider(this))

    private var currentBinding: PracticeLessonsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    val binding: PracticeLessonsBinding
        get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the lesson loads once per fragment
        // instance, not again each time the view is recreated.
        viewModel.loadLesson(args.lessonId)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.practice_lessons, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detach the adapter while the binding is still set; after the next line this getter would
        // throw.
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

        launchInViewScope { collectLessonState() }
        repeatInViewScope { collectScrollState() }

        binding.lessonsRecycler.bindData(
            scope = viewLifecycleOwner.lifecycleScope,
            source = viewModel.items,
            viewModel = ItemViewModel(
                differ = LessonItemDiffer,
                delegateFactory = ::delegateFactory,
                rowFactory = LessonRowFactory
            )
        )
        // Assigned after bindData, so the custom animator replaces any animator set while binding
        // the data.
        binding.lessonsRecycler.itemAnimator = LessonItemAnimator()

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
}
