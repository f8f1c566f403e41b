/*
 * Shows one flash card in a bottom sheet dialog by hosting a FlashCardFragment as a child.
 * onCreate builds the child from the navigation arguments, commits it and runs the transaction at
 * once, then asks the child's view model to load the expression. onCreateView only inflates the
 * holder layout, and dismissal is reported to the LessonViewModel.
 */
package com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet

import app.flashcard.FlashCardFragmentFactory
import app.databinding.FragmentFlashCardBottomSheetBinding as FlashCardBottomSheetBinding
import flashcard.FlashCardFragmentArgs
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import app.flashcard.bottomsheet.FlashCardBottomSheetFragmentArgs
import lesson.LessonViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment

open class FlashCardBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var currentBinding: FlashCardBottomSheetBinding? = null
    private val args: FlashCardBottomSheetFragmentArgs by navArgs()
    lateinit var flashCardFragmentFactory: FlashCardFragmentFactory
    final override lateinit var viewModel: LessonViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the factory has not been injected
        flashCardFragmentFactory
        val flashCardFragment = FlashCardFragment()
        flashCardFragment.arguments =
            FlashCardFragmentArgs(args.expression, false, args.showFavouriteButton).toBundle()
        // replace drops any fragment already in the holder, so the sheet keeps a single card.
        childFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.flash_card_holder, flashCardFragment, "flash_card_bottom_sheet_tag")
        }
        // Runs the commit now so the child is added before its viewModel is read below.
        childFragmentManager.executePendingTransactions()
        flashCardFragment.viewModel.loadExpression(args.expression.id, false)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FlashCardBottomSheetBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_flash_card_bottom_sheet, container, false)
        currentBinding = binding
        // Ties data binding updates to the view lifecycle rather than to the fragment's own
        // lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // Notifies the view model before the base class finishes dismissing.
        viewModel.onFlashCardDismissed()
        super.onDismiss(dialog)
    }
}
