/*
 * Shows the lesson menu as a bottom sheet listing rows from DrariRiaViewModel. The view model is
 * initialised once from two navigation flags, a state collector is started along with the view,
 * and menuItems is bound to the RecyclerView with each row holder given this fragment. When the
 * view goes away, the adapter is detached before the binding is released.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_menu

import adapter.EqualityDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import app.databinding.FragmentDrariRiaBinding as LessonMenuBinding
import decoration.ItemDecoration
import drariria.MenuItemHolder
import javax.inject.Inject
import drariria.DrariRiaFragmentArgs
import drariria.DrariRiaViewModel
import drariria.MenuStateCollector
import lifecycle.collectOnStarted
import recycler.ItemViewModel
import recycler.addDefaultItemDecorator
import recycler.bindAdapter

class DrariRiaFragment : BaseBottomSheetDialogFragment() {

    private val args by navArgs<DrariRiaFragmentArgs>()

    @Inject
    override lateinit var viewModel: DrariRiaViewModel

    private var currentBinding: LessonMenuBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance with the isUpdated and shouldReportFinished navigation
        // flags, so recreating only the view keeps the view model's state.
        viewModel.initialize(args.isUpdated, args.shouldReportFinished)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate<LessonMenuBinding>(inflater, R.layout.fragment_lesson_menu, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return currentBinding!!.root
    }

    /** The menu's rows, as its rows' bindings are given them. */
    fun getMenuState() = viewModel.menuItemsStateFlow

    override fun onDestroyView() {
        // Detached while the binding still exists; this must come before the binding is set to
        // null a few lines later.
        currentBinding!!.menuRecyclerView.adapter = null
        super.onDestroyView()
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnStarted(MenuStateCollector(this))

        with(currentBinding!!.menuRecyclerView) {
            // Compares rows by equality, and a new instance is made each time the view is created.
            val equalityDiffCallback = EqualityDiffCallback()
            bindAdapter(
                viewLifecycleOwner.lifecycleScope,
                viewModel.menuItems,
                // Titled rows with their switches (not AdapterDelegateFactory kind 3, whose row layout has neither).
                ItemViewModel(equalityDiffCallback) { parent, _ -> MenuItemHolder(parent, this@DrariRiaFragment) }
            )
            addDefaultItemDecorator(ItemDecoration(context))
            // With no animator, changes to the rows appear at once, without change animations.
            itemAnimator = null
        }
    }
}
