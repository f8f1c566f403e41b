/*
 * Shows the classroom menu as a bottom sheet: a list of menu items from ClassroomMenuViewModel
 * whose clicks are passed back to that view model. The view model answers through two event flows,
 * one that closes the sheet and one that opens the leave-classroom sheet. The binding lives only
 * between onCreateView and onDestroyView, and viewModel must be assigned before the view is
 * created because onViewCreated reads it at once.
 */
package com.belriria.student.feature.classroom.menu

import classroommenu.ClassroomMenuAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import base.BaseViewModel
import classroommenu.ClassroomMenuItem
import classroommenu.ClassroomMenuViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment
import app.databinding.FragmentClassroomMenuBinding as ClassroomMenuBinding
import decoration.ListItemDecoration
import lifecycle.launchOnViewLifecycle
import recycler.ItemViewModel
import recycler.addDefaultItemDecoration
import recycler.bind

class ClassroomMenuFragment : BaseBottomSheetDialogFragment() {

    // region View binding
    private var currentBinding: ClassroomMenuBinding? = null
    // endregion

    // region BaseBottomSheetDialogFragment
    override lateinit var viewModel: ClassroomMenuViewModel
    override fun provideViewModel(): BaseViewModel = viewModel
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ClassroomMenuBinding>(inflater, R.layout.fragment_classroom_menu, container, false)
        currentBinding = binding

        // Ties data-binding observers to the view lifecycle rather than to the fragment's, which
        // outlives its view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both collectors are scoped to the view lifecycle, so they stop when the view is
        // destroyed and no dismiss or show runs against a view that is gone.
        launchOnViewLifecycle { viewModel.dismissEvents.collect { dismiss() } }
        launchOnViewLifecycle { viewModel.leaveEvents.collect { ClassroomMenuLeaveFragment().show(parentFragmentManager, null) } }

        // Non-null here because onCreateView runs before onViewCreated and assigns it.
        val binding = currentBinding!!
        binding.recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            viewModel.listItems,
            ItemViewModel(
                ClassroomMenuAdapter(),
                { item: ClassroomMenuItem -> viewModel.onItemClick(item) },
            ),
        )
        binding.recyclerView.addDefaultItemDecoration(ListItemDecoration(binding.recyclerView.context))
        // With no item animator, updates from listItems replace rows without change animations.
        binding.recyclerView.itemAnimator = null
    }
}
