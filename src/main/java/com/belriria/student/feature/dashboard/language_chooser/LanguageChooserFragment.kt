/*
 * Shows a bottom sheet list of languages or courses, and which list appears depends on the mode in
 * the navigation arguments. The mode is handed to the view model in onCreate. The view model's
 * items flow then feeds a diffing list adapter on the recycler view, and item clicks go back to
 * the view model. The binding exists only between onCreateView and onDestroyView, and the
 * navigation and event flows are collected while the fragment is started.
 */
package com.belriria.student.feature.dashboard.language_chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import app.databinding.FragmentLanguageChooserBinding
import decoration.SpanOffset
import items.CourseItem
import items.ListItem
import items.SeparatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import languagechooser.LanguageChooserArgs
import languagechooser.LanguageChooserItemMapper
import languagechooser.LanguageChooserViewModel
import lifecycle.launchWhenStarted
import recycler.DataBindingListAdapter
import recycler.addDecoration
import recycler.bind

class LanguageChooserFragment : BaseBottomSheetDialogFragment() {
    private var currentBinding: FragmentLanguageChooserBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: FragmentLanguageChooserBinding
        get() = currentBinding!!

    @Inject override lateinit var viewModel: LanguageChooserViewModel
    private val arguments: LanguageChooserArgs by navArgs()

    /**
     * Course items are matched by language code when both carry a language, and otherwise by
     * course code. Separators always match each other, and items of different kinds never match.
     */
    private val languageChooserItemDiffCallback = object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                oldItem is CourseItem && newItem is CourseItem -> {
                    val oldLang = oldItem.language
                    val newLang = newItem.language
                    // For example, two items with the same language code match even if their
                    // courses differ. If the old item has only a language and the new one only a
                    // course, the course check finds the old course null and throws.
                    if (oldLang != null && newLang != null) {
                        oldLang.code == newLang.code
                    } else {
                        val oldCourse = oldItem.course
                        val newCourse = newItem.course
                        if (oldCourse != null && newCourse != null) {
                            oldCourse.courseRes.code == newCourse.courseRes.code
                        } else {
                            // A pair with no complete language pair and no complete course pair
                            // makes diffing fail instead of being treated as different items.
                            throw IllegalArgumentException("Field language or course must be not null!")
                        }
                    }
                }
                oldItem is SeparatorItem && newItem is SeparatorItem -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return when {
                // Relies on the items' equals, so any difference equals detects marks the row as
                // changed.
                oldItem is CourseItem && newItem is CourseItem -> oldItem == newItem
                oldItem is SeparatorItem && newItem is SeparatorItem -> true
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView. The view model therefore has its mode before the list
        // subscribes to its items in onViewCreated.
        viewModel.setMode(arguments.mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate<FragmentLanguageChooserBinding>(
            inflater, R.layout.fragment_language_chooser, container, false
        )
        // Using the view's lifecycle owner stops binding updates when the view is destroyed, even
        // though the fragment itself may outlive the view.
        binding.lifecycleOwner = this@LanguageChooserFragment.viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held. Any later access to binding
        // throws.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView!!
        // The items collection runs in the view's lifecycle scope. It is cancelled with the view
        // and set up again on the next onViewCreated.
        recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            viewModel.items,
            DataBindingListAdapter(
                languageChooserItemDiffCallback,
                { item -> viewModel.onItemClicked(item) },
                LanguageChooserItemMapper
            )
        )
        recyclerView.addDecoration(SpanOffset(1, 8))

        // Both flows are collected for the subscription only, and their values are discarded.
        launchWhenStarted { viewModel.navigation.collect() }
        launchWhenStarted { viewModel.events.collect() }
    }
}
