/*
 * The classroom tab fragment. It binds the RecyclerView to the view model's list items and turns
 * the view model's events into navigation: opening a classroom or going to the join screen. Each
 * start of the fragment asks the view model to load the classes. Taps on rows go through
 * viewModel.onItemClick, and the join button's row is wired by hand in the adapter.
 */
package com.belriria.student.feature.classroom.class_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemClassroomJoinButtonBinding
import classroom.openClassroom
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle
import recycler.BindingListAdapter
import recycler.bind

/** The dashboard's classroom tab: a tap on a class opens it, the join button opens the join sheet. */
class ClassroomClassListFragment : BaseFragment() {
    override lateinit var viewModel: ClassroomClassListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_classroom_class_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is collected in the view lifecycle's scope, so binding stops when the view is
        // destroyed.
        view.findViewById<RecyclerView>(R.id.recycler_view)
            .bind(viewLifecycleOwner.lifecycleScope, viewModel.listItems, ClassListAdapter { viewModel.onItemClick(it) })
        // Both event streams are collected only while the view lives; each event triggers one
        // navigation.
        launchOnViewLifecycle { viewModel.openClassroomEvents.collect { requireContext().openClassroom(it) } }
        launchOnViewLifecycle { viewModel.joinEvents.collect { findNavController().navigate(R.id.classroomJoinFragment) } }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the tab loads the classes again.
        viewModel.onStarted()
    }

    /**
     * Rows are diffed by equality for both identity and contents, so a classroom whose data
     * changed counts as a new row.
     */
    private class ClassListAdapter(onClick: (ClassListItem) -> Unit) : BindingListAdapter<ClassListItem>(
        object : DiffUtil.ItemCallback<ClassListItem>() {
            override fun areItemsTheSame(oldItem: ClassListItem, newItem: ClassListItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ClassListItem, newItem: ClassListItem) = oldItem == newItem
        },
        onClick,
        { it.layoutId },
    ) {
        override fun onBindViewHolder(holder: Holder, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder.binding as? ItemClassroomJoinButtonBinding)?.loadingButton?.run {
                setText(holder.view.context.getString(R.string.classroom_join_button))
                setOnClick { onItemClick(ClassListItem.JoinButton) }
                executePendingBindings()
            }
        }
    }
}
