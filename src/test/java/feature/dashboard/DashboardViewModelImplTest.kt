/*
 * Tests DashboardViewModelImpl's classroom tab, badge count and deferred classroom requests
 * against a TestBackend. The view model is built with a real ClassroomRepositoryImpl and an
 * EventBus that the test posts to. scope collects actions on the main dispatcher and is cancelled
 * in tearDown before the backend closes. until advances the main looper 100 ms per round, for up
 * to 100 rounds, and fails the test if the condition never holds.
 */
package feature.dashboard

import android.os.Looper
import classroom.ClassroomRepositoryImpl
import app.config.TestBackend
import crash.CrashReporter
import events.ClassroomTabEvent
import events.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.BuildFlavor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shake.ShakeDetector
import java.time.Duration

/** The dashboard's classroom rules against the stand-in: the tab, its badge and a pending request for it. */
@RunWith(RobolectricTestRunner::class)
class DashboardViewModelImplTest {
    private val backend = TestBackend()
    private val bus = EventBus()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val viewModel = DashboardViewModelImpl(object : CrashReporter {
        override fun recordException(throwable: Throwable) = Unit
    }, backend.users, ClassroomRepositoryImpl(backend.classroomApi, backend.users, backend.settings), ShakeDetector(null), bus, BuildFlavor.STAGE)

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    private fun signInClassroomMember() = runBlocking { backend.users.fetchAdministrationToken("anna-admin-token").first() }

    private fun until(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    @Test
    fun tabShowsForAMemberWithTheSumOfOpenAssignmentsAndTheBadgeResetsOnError() {
        viewModel.updateBottomNavigationViewBadges()
        // until { true } just runs one idle round so that the first update settles.
        until { true }
        // No one is signed in yet, so the tab stays hidden.
        assertFalse(viewModel.showClassroomTab.value)
        signInClassroomMember()
        until { viewModel.showClassroomTab.value }
        // 5 is the sum of open assignments the backend reports for this member.
        until { viewModel.classroomBadgeNumber.value == 5 }
        // With the server stopped, the next update fails, and the badge must drop to 0 rather than
        // keep 5.
        backend.server.stop()
        viewModel.updateBottomNavigationViewBadges()
        until { viewModel.classroomBadgeNumber.value == 0 }
    }

    @Test
    fun classroomRequestWaitsUntilTheTabIsShown() {
        val actions = mutableListOf<DashboardAction>()
        // Collecting starts before any event so that no action is missed.
        scope.launch { viewModel.actions.collect { actions += it } }
        until { true }
        bus.post(ClassroomTabEvent)
        // The request arrives while the tab is absent, so the view model answers with
        // ShowHomeAction instead.
        viewModel.onBottomNavigationViewStateChanged(BottomNavigationState.WITHOUT_CLASSROOM)
        until { actions.isNotEmpty() }
        assertEquals(listOf(DashboardAction.ShowHomeAction), actions)
        signInClassroomMember()
        until { viewModel.showClassroomTab.value }
        // Once the tab exists, reporting WITH_CLASSROOM turns the held request into a scroll to
        // the classroom tab.
        viewModel.onBottomNavigationViewStateChanged(BottomNavigationState.WITH_CLASSROOM)
        until { actions.size == 2 }
        assertEquals(DashboardAction.ScrollToClassroomTabAction, actions[1])
    }
}
