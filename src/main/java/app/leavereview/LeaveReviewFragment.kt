/*
 * A bottom sheet for writing a review that reports a sent one to its opener. The review type from
 * the arguments reaches the view model in onCreate, before any view exists. The view feeds text
 * edits into the view model and mirrors its submit-enabled and loading flows. Every view model
 * event closes the sheet; only Submitted first sets the fragment result.
 */
package app.leavereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.databinding.FragmentLeaveReviewBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import com.belriria.student.feature.analytics.leave_review.LeaveReviewEvent
import com.belriria.student.feature.analytics.leave_review.ReviewType
import lifecycle.launchOnViewLifecycle

/** The review sheet; a sent review answers "LEAVE_REVIEW_RESULT_KEY" to the screen that opened it. */
class LeaveReviewFragment : BaseBottomSheetDialogFragment() {
    /**
     * Must be assigned before onCreate, which reads it; lateinit throws otherwise.
     */
    override lateinit var viewModel: LeaveReviewView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws without arguments; show always supplies them.
        viewModel.showReviewType(LeaveReviewFragmentArgs.fromBundle(requireArguments()).reviewType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentLeaveReviewBinding>(inflater, R.layout.fragment_leave_review, container, false)
        // Null text becomes an empty string, which keeps submit disabled.
        binding.description.doAfterTextChanged { viewModel.description.value = it?.toString().orEmpty() }
        binding.submitButton.setOnClickListener { viewModel.submitReview() }
        launchOnViewLifecycle { viewModel.observeSubmitEnabled().collect { binding.submitButton.isEnabled = it } }
        launchOnViewLifecycle { viewModel.observeLoading().collect { binding.progress.isVisible = it } }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            viewModel.events.collect { event ->
                if (event == LeaveReviewEvent.Submitted) setFragmentResult(RESULT_KEY, bundleOf())
                dismiss()
            }
        }
    }

    companion object {
        const val RESULT_KEY = "LEAVE_REVIEW_RESULT_KEY"

        /**
         * Tagged "leave_review" in the fragment manager.
         */
        fun show(manager: FragmentManager, type: ReviewType) =
            LeaveReviewFragment().apply { arguments = bundleOf("reviewType" to type) }.show(manager, "leave_review")
    }
}
