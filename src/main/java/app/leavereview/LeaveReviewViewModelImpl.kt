/*
 * Holds a review's type and text and posts them to the user API as one user action. The enabled
 * flag follows the text. The loading flag is set when a post starts and cleared when it completes,
 * whether it succeeds or fails. events carry Submitted after a successful post and Close on back
 * or close.
 */
package app.leavereview

import androidx.lifecycle.viewModelScope
import app.network_api.UserApi
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.feature.analytics.leave_review.LeaveReviewEvent
import com.belriria.student.feature.analytics.leave_review.ReviewType
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import requests.UserActionRequest
import user.UserRepository

/** A review: its type and text are sent as the user action "review_<type>"; submitting needs some text. */
class LeaveReviewViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository, private val userApi: UserApi) :
    BaseViewModel(crashlytics, userRepository), LeaveReviewView {
    /**
     * APP until showReviewType runs, which the sheet does in onCreate.
     */
    private val reviewType = MutableStateFlow(ReviewType.APP)
    override val type = reviewType.asStateFlow()
    override val description = MutableStateFlow("")
    private val loading = MutableStateFlow(false)
    override val events: ActionChannel<LeaveReviewEvent> = actionChannel()

    /**
     * Started eagerly so its value is current before anyone observes; e.g. "  " gives false, "ok"
     * gives true.
     */
    private val submitEnabled = description.map { it.isNotBlank() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun showReviewType(reviewType: ReviewType) {
        this.reviewType.value = reviewType
    }

    override fun observeSubmitEnabled() = submitEnabled

    override fun observeLoading() = loading.asStateFlow()

    override fun submitReview() {
        // Blocks a second submit while one is loading, and any submit of blank text.
        if (loading.value || !submitEnabled.value) return
        viewModelScope.launch {
            // E.g. ReviewType.APP becomes the action "review_app". Type and text are read when the
            // post runs, and a retry calls submitReview again, which rereads both.
            flow { emit(userApi.postUserAction(UserActionRequest("review_" + type.value.name.lowercase(), description.value))) }
                .onStart { loading.value = true }
                .processErrors { retry("submitReview") { submitReview() } }
                .onCompletion { loading.value = false }
                .collect { events.send(LeaveReviewEvent.Submitted) }
        }
    }

    override fun onBackPressed() = closeScreen()

    override fun closeScreen() = events.send(LeaveReviewEvent.Close)
}
