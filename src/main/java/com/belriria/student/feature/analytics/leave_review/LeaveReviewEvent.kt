/*
 * The two outcomes of a review: submitted or closed.
 */
package com.belriria.student.feature.analytics.leave_review

sealed class LeaveReviewEvent {
    data object Submitted : LeaveReviewEvent()
    data object Close : LeaveReviewEvent()
}
