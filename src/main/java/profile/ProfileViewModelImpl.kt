/*
 * Keeps the profile tab's state in flows and sends a navigation event for the menu and for each
 * button. The user is shared eagerly from the repository and stays null until it first emits.
 * onStop clears the HUD, so a message already shown does not return on the next start.
 */
package profile

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import goal.GoalStatus
import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.stateIn
import user.UserRepository

/** The profile tab: the user's level, XP and statistics (refreshed on each start), the review button and the HUD. */
class ProfileViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), ProfileViewModel {
    override val user = userRepository.observeUser(0).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val events: ActionChannel<ProfileEvent> = actionChannel()

    private val hud = MutableStateFlow<GoalStatus?>(null)
    override val hudMessage = hud.asStateFlow()

    /**
     * Starts false, so the review button shows until showMessage runs; the flag lives only as long
     * as this view model.
     */
    private val reviewLeft = MutableStateFlow(false)
    private val atEnd = MutableStateFlow(false)

    override fun onStart() {
        atEnd.value = false
    }

    override fun onStop() {
        hud.value = null
    }

    override fun levelUpFlow(): Flow<User?> = userRepository.refreshProfile()
        .processErrors { retry("refreshProfile") { levelUpFlow().collect {} } }
        .onEmpty { emit(null) }

    override fun setAtEnd(atEnd: Boolean) {
        this.atEnd.value = atEnd
    }

    /** The review button shows until a review was left. */
    override fun leaveReviewState() = reviewLeft.map { !it }

    /** The leave-review result: the thanks go to the HUD, and the button goes. */
    override fun showMessage(status: GoalStatus) {
        hud.value = status
        reviewLeft.value = true
    }

    override fun showCourseOverview() = events.send(ProfileEvent.OpenCourseOverview)

    override fun showGoals() = events.send(ProfileEvent.OpenGoals)

    override fun showSettings() = events.send(ProfileEvent.OpenSettings)

    override fun onProfileMenuClicked() = showSettings()

    override fun onButtonClick() = events.send(ProfileEvent.OpenLeaveReview)
}
