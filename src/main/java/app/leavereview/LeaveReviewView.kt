/*
 * Contract for the leave-review view model. It exposes the review type, an editable description
 * and the submit-enabled and loading flags, emits LeaveReviewEvent values, and offers submit, back
 * and close actions.
 */
package app.leavereview

import base.ViewModel
import flow.MutableStateFlow
import flow.StateFlow
import com.belriria.student.feature.analytics.leave_review.LeaveReviewEvent
import com.belriria.student.feature.analytics.leave_review.ReviewType
import events.EventSource

interface LeaveReviewView : ViewModel, EventSource<LeaveReviewEvent> {
    val type: StateFlow<ReviewType>
    val description: MutableStateFlow<String>

    fun showReviewType(reviewType: ReviewType)
    fun observeSubmitEnabled(): StateFlow<Boolean>
    fun observeLoading(): StateFlow<Boolean>

    fun submitReview()
    fun onBackPressed()
    fun closeScreen()
}
