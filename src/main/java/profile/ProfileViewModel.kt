/*
 * The profile tab's contract: the user, navigation events, lifecycle and scroll calls, the refresh
 * flow, the review button's visibility, and, as a HudSource, the HUD message.
 */
package profile

import channel.ActionChannel
import com.belriria.student.model.user.User
import goal.GoalStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ui.HudSource

interface ProfileViewModel : base.ViewModel, HudSource {
    val user: StateFlow<User?>
    val events: ActionChannel<ProfileEvent>
    fun onStart()
    fun onStop()
    /** The refreshed user, once per call (null when the refresh failed). */
    fun levelUpFlow(): Flow<User?>
    fun setAtEnd(atEnd: Boolean)
    fun leaveReviewState(): Flow<Boolean>
    fun showMessage(status: GoalStatus)
    fun showCourseOverview()
    fun showGoals()
    fun showSettings()
    fun onProfileMenuClicked()
    fun onButtonClick()
}

/**
 * The screens the profile tab can open; each is a data object that carries no arguments.
 */
sealed class ProfileEvent {
    data object OpenSettings : ProfileEvent()
    data object OpenLeaveReview : ProfileEvent()
    data object OpenCourseOverview : ProfileEvent()
    data object OpenGoals : ProfileEvent()
}
