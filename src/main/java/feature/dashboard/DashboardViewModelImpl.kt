/*
 * Drives the dashboard screen: it turns the observed user's classroom membership into a
 * tab-visibility state, keeps a classroom badge count and emits one-off actions through an action
 * channel. Event bus subscriptions and shake events, started in init, feed the same channel. The
 * bottom navigation state that the view reports decides whether a classroom-tab request scrolls at
 * once or waits in a flag until the tab appears. Badge counts come from assignment events or from
 * summing open assignments, and are reset to zero when membership is lost or loading fails.
 */
package feature.dashboard

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import classroom.ClassroomRepository
import crash.CrashReporter
import events.ClassroomTabEvent
import events.ClassroomTabRefreshEvent
import events.DashboardActionEvent
import events.EventBus
import events.OpenAssignmentsEvent
import kotlinx.coroutines.Job
import model.BuildFlavor
import shake.ShakeDetector
import shake.ShakeState
import user.UserRepository
import com.belriria.student.feature.onboarding.StartupAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class DashboardViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val classroomRepository: ClassroomRepository,
    private val shakeDetector: ShakeDetector,
    private val eventBus: EventBus,
    private val flavor: BuildFlavor,
) : BaseViewModel(crashlytics, userRepository), DashboardViewModel {

    override val actions = actionChannel<DashboardAction>()

    private val _classroomBadgeNumber = MutableStateFlow(0)
    override val classroomBadgeNumber = _classroomBadgeNumber.asStateFlow()

    private val userFlow = userRepository.observeUser(100L)
    /**
     * Null users and null membership values are dropped, so the tab state only changes once
     * membership is actually known.
     */
    private val membershipFlow = userFlow.mapNotNull { it?.isClassroomMember }
    /**
     * This side effect runs only because showClassroomTab below collects the flow eagerly.
     */
    private val classroomMembership = membershipFlow.onEach { isMember ->
        if (!isMember) _classroomBadgeNumber.value = 0
    }
    /**
     * Starts collecting at construction and reads false until the first membership value arrives,
     * so first() later returns the current value without waiting.
     */
    override val showClassroomTab = classroomMembership
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )

    /**
     * Stays WITHOUT_CLASSROOM until the view first reports a state.
     */
    private val bottomNavigationViewState = MutableStateFlow(BottomNavigationState.WITHOUT_CLASSROOM)
    /**
     * Holds a classroom-tab request that arrived before the tab existed, until a state with the
     * classroom tab consumes it.
     */
    private val navigateToClassroomTabIfVisible = MutableStateFlow(false)

    private val _startupAction = MutableStateFlow<StartupAction?>(null)
    override val startupAction = _startupAction.asStateFlow()

    override val selectedLanguage = MutableStateFlow<String?>(null)
    override val navigation = userRepository.refreshProfile().processErrors { }
    override val messages = errors
    /**
     * Kept so that each badge refresh cancels the previous collector instead of stacking a second
     * one.
     */
    private var badgeUpdates: Job? = null

    /** Shows the course of the given source language, or the user's own. */
    override fun loadFor(sourceLanguage: String?) {
        selectedLanguage.value = sourceLanguage
        // With a null argument the value is null at first and is replaced asynchronously by the
        // user's content language code, which may itself be null.
        if (sourceLanguage == null) viewModelScope.launch { selectedLanguage.value = userRepository.getUser()?.contentLanguageCode }
    }

    override fun onStartWithoutDestination() = updateBottomNavigationViewBadges()

    init {
        viewModelScope.launch {
            eventBus.subscribe<DashboardActionEvent> {
                actions.send(DashboardAction.EventAction)
            }
        }
        viewModelScope.launch {
            eventBus.subscribe<OpenAssignmentsEvent> { event ->
                _classroomBadgeNumber.value = event.count
            }
        }
        viewModelScope.launch {
            eventBus.subscribe<ClassroomTabEvent> {
                handleClassroomTabRequest()
            }
        }
        viewModelScope.launch {
            eventBus.subscribe<ClassroomTabRefreshEvent> {
                handleClassroomTabRequest()
            }
        }
        viewModelScope.launch {
            shakeDetector.events()
                .filter { it == ShakeState.SHAKING }
                .collectLatest {
                    // Only SHAKING events reach this point, and they produce an action only in the
                    // STAGE flavor.
                    if (flavor == BuildFlavor.STAGE) actions.send(DashboardAction.ShakeAction)
                }
        }
    }

    /**
     * WITHOUT_CLASSROOM defers the request, WITH_CLASSROOM scrolls in a new coroutine because send
     * may suspend, and any other state drops the request.
     */
    private fun handleClassroomTabRequest() {
        when (bottomNavigationViewState.value) {
            BottomNavigationState.WITHOUT_CLASSROOM -> {
                navigateToClassroomTabIfVisible.value = true
            }
            BottomNavigationState.WITH_CLASSROOM -> viewModelScope.launch {
                actions.send(DashboardAction.ScrollToClassroomTabAction)
            }
            else -> {}
        }
    }

    override fun onBottomNavigationViewStateChanged(state: BottomNavigationState) {
        bottomNavigationViewState.value = state
        viewModelScope.launch {
            // Show Home when the classroom tab is hidden or the bottom navigation has no classroom.
            if (!showClassroomTab.first() || state != BottomNavigationState.WITH_CLASSROOM) {
                actions.send(DashboardAction.ShowHomeAction)
                return@launch
            }

            if (navigateToClassroomTabIfVisible.value) {
                // Cleared before the delay, so a later state report cannot scroll a second time
                // for the same request.
                navigateToClassroomTabIfVisible.value = false
                // Wait briefly before navigating to the classroom tab.
                delay(NAVIGATE_TO_CLASSROOM_DELAY)
                actions.send(DashboardAction.ScrollToClassroomTabAction)
            }
        }
    }

    override fun setStartupAction(action: StartupAction?) {
        // A null argument becomes StartupAction.Nothing, so startupAction is null only before the
        // first call.
        _startupAction.value = action ?: StartupAction.Nothing
    }

    override fun updateBottomNavigationViewBadges() {
        // Updates the classroom tab badge with the number of open assignments.
        badgeUpdates?.cancel()
        badgeUpdates = viewModelScope.launch {
            showClassroomTab
                .filter { it }.flatMapLatest {
                    val user = userRepository.currentUser()
                    classroomRepository.getClassrooms(user.id)
                }
                .processErrors {
                    // Any failure resets the badge to zero rather than leaving a stale count.
                    onError {
                        _classroomBadgeNumber.value = 0
                    }
                    onNamedError("updateBottomNavigationViewBadges") {
                        _classroomBadgeNumber.value = 0
                    }
                }
                .collect { classrooms ->
                    _classroomBadgeNumber.value = classrooms.sumOf { it.openAssignments ?: 0 }
                }
        }
    }

    companion object {
        /**
         * Milliseconds, passed to delay before scrolling to the classroom tab.
         */
        private const val NAVIGATE_TO_CLASSROOM_DELAY = 200L
    }
}
