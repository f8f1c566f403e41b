/*
 * Shows a bottom-sheet list tied to ConversationGuideViewModel. The view model is injected, then
 * handed to the data-bound layout in onCreateView. onViewCreated starts collecting screen events
 * and binds the RecyclerView to the view model's items. Both steps rely on the binding that
 * onCreateView created. The binding lives only while the view exists and is cleared in
 * onDestroyView.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide

import lifecycle.launchOnViewLifecycle as collectEvents
import app.databinding.ConversationGuideBinding
import app.elviren.ClickDispatcher
import adapter.EqualityDiffCallback
import recycler.ItemViewModel
import recycler.RecyclerBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import conversationguide.ConversationGuideCollector
import conversationguide.ConversationGuideViewModel
import javax.inject.Inject

class ConversationGuideFragment: BaseBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; clearing it lets the view tree be
     * released while the fragment outlives its view.
     */
    private var currentBinding: ConversationGuideBinding? = null

    @Inject
    override lateinit var viewModel: ConversationGuideViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        currentBinding = ConversationGuideBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConversationGuideFragment.viewModel
        }

        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectEvents(ConversationGuideCollector(this))

        // Items are compared with EqualityDiffCallback, so a row only refreshes when its item
        // stops being equal to the old one; this runs after onCreateView, so the binding is set
        // here.
        RecyclerBinder.bind(
            recyclerView = currentBinding!!.recyclerView,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            items = viewModel.items,
            itemViewModel = ItemViewModel(
                EqualityDiffCallback(),
                ClickDispatcher(this, 1)
            )
        )
    }
}
