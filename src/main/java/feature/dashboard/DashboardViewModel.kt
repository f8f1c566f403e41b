/*
 * Declares the dashboard's view model: the state it exposes and the calls the screen makes.
 */
package feature.dashboard

import com.belriria.student.feature.onboarding.StartupAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The StateFlows hold current values for the screen, while actions and messages carry one-off
 * emissions.
 */
interface DashboardViewModel {
    val actions: Flow<DashboardAction>
    val classroomBadgeNumber: StateFlow<Int>
    val showClassroomTab: StateFlow<Boolean>
    val startupAction: StateFlow<StartupAction?>
    /** The course's source language the dashboard shows. */
    val selectedLanguage: StateFlow<String?>
    /** The user, refreshed from the backend while collected. */
    val navigation: Flow<Any?>
    /** Errors no rule handled. */
    val messages: Flow<Any>
    fun loadFor(sourceLanguage: String?)
    fun onStartWithoutDestination()
    fun onBottomNavigationViewStateChanged(state: BottomNavigationState)
    fun setStartupAction(action: StartupAction?)
    fun updateBottomNavigationViewBadges()
}

/**
 * One-off requests the dashboard screen carries out.
 */
sealed class DashboardAction {
    object EventAction : DashboardAction()
    object ShakeAction : DashboardAction()
    object ScrollToClassroomTabAction : DashboardAction()
    object ShowHomeAction : DashboardAction()
}

/**
 * Whether the bottom navigation includes the classroom tab.
 */
enum class BottomNavigationState { WITHOUT_CLASSROOM, WITH_CLASSROOM }
