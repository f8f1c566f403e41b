/*
 * Shows a selectable list of debug lesson entries and starts the chosen lesson. The navigation
 * argument picks which list the view model loads. The layout binds the start button and the
 * recycler view to that view model, and row taps go back to it as selection changes. Start-lesson
 * events are collected while the view exists and handed to LessonNavigationCollector.
 */
package com.belriria.student.feature.debug.lessons

import adapter.EqualityDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import app.databinding.FragmentDebugLessonsBinding
import app.debug.lessons.DebugLessonsFragmentArgs
import app.debug.lessons.DebugLessonsViewModel
import app.debug.lessons.DebugListItem
import kotlinx.coroutines.flow.filterIsInstance
import lifecycle.launchOnViewLifecycle
import recycler.ItemViewModel
import recycler.bind

class DebugLessonsFragment : BaseFragment() {

    override lateinit var viewModel: DebugLessonsViewModel
    private val args: DebugLessonsFragmentArgs by navArgs()
    private var currentBinding : FragmentDebugLessonsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is lateinit, so it must already be assigned here; the list is loaded once per
        // fragment instance, not on each view recreation.
        viewModel.selectTypeAt(args.contentType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentDebugLessonsBinding>(inflater, R.layout.fragment_debug_lessons, container, false)
        currentBinding = binding
        binding.buttonState = viewModel
        // Lets bindings in the layout observe the view model on the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            viewModel.items,
            ItemViewModel(EqualityDiffCallback(), DebugLessonRows { item: DebugListItem -> viewModel.onItemClicked(item) }),
            LinearLayoutManager(requireContext())
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        currentBinding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            viewModel.events
                .filterIsInstance<DebugLessonsNavigationCommand.StartLesson>()
                .collect(LessonNavigationCollector(this@DebugLessonsFragment))
        }
    }
}
