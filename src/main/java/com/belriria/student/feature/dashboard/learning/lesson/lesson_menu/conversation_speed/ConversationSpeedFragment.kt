/*
 * Shows a bottom sheet of speed choices for the id passed in navigation arguments. In onCreate the
 * injected view model is set up with that id, before any view exists. Once the view is created,
 * event collection starts and the RecyclerView is bound to the view model's items, using
 * SpeedHolderFactory for row handling. A decoration is also added and animations are turned off.
 * Dismissing the sheet by any route reports back to the view model through onDismiss.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed

import lifecycle.launchOnViewLifecycle as collectEvents
import adapter.EqualityDiffCallback
import recycler.ItemViewModel
import recycler.RecyclerBinder
import decorations.ItemDecoration
import app.databinding.ConversationSpeedBinding
import clicks.SpeedHolderFactory
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import conversationspeed.ConversationSpeedArgs
import conversationspeed.ConversationSpeedCollector
import conversationspeed.ConversationSpeedViewModel
import javax.inject.Inject

class ConversationSpeedFragment: BaseBottomSheetDialogFragment() {

    /**
     * Lazily read from the fragment's arguments on first access, so it is only touched from
     * onCreate onward.
     */
    private val args : ConversationSpeedArgs by navArgs()

    private var currentBinding: ConversationSpeedBinding? = null

    @Inject
    override lateinit var viewModel: ConversationSpeedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance and ahead of onCreateView, so the items and the
        // data-bound layout already refer to this id.
        viewModel.setup(args.id)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        currentBinding = ConversationSpeedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConversationSpeedFragment.viewModel
        }

        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        currentBinding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // DialogFragment calls this for every dismissal, whether by swipe, back press, touch
        // outside or code, so the view model hears about each one.
        viewModel.onDismissed()

        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectEvents(ConversationSpeedCollector(this))

        // Inside apply, this is the RecyclerView, so the fragment must be named explicitly for
        // SpeedHolderFactory.
        currentBinding!!.recyclerView.apply {
            RecyclerBinder.bind(
                recyclerView = this,
                lifecycleScope = viewLifecycleOwner.lifecycleScope,
                items = viewModel.items,
                itemViewModel = ItemViewModel(
                    EqualityDiffCallback(),
                    SpeedHolderFactory(this@ConversationSpeedFragment)
                )
            )

            // The decoration is built with the RecyclerView's own context.
            RecyclerBinder.addDecoration(this, ItemDecoration(context))

            // With no item animator, updates from items are drawn at once instead of animating
            // changed rows.
            itemAnimator = null
        }
    }
}
