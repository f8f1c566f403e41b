/*
 * Checks two rules of LearnViewModelImpl under Robolectric with a paused main looper. The first is
 * where the floating action button points relative to the current island. The second is that a
 * failed timer sync keeps its seconds and succeeds on retry. The view model is built from the
 * component of LearnTestApp, whose backend server is stopped after every test. The timer test
 * calls onResume, lets network work finish with settle, fetches an administration token, and only
 * then calls the error's retry.
 */
package com.belriria.student.feature.dashboard.learn

import app.dashboard.learn.FabDirection
import app.dashboard.learn.FabState
import app.dashboard.learn.LearnViewModelImpl
import app.dashboard.learn.updateFabState
import crash.CrashReporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import learn.Island
import learn.LearnContent
import learn.LearnState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper

/** The Learn view model's rules: the FAB's direction toward the current island; the timer sync and its retry. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = LearnTestApp::class)
class LearnRulesTest {
    private val app get() = RuntimeEnvironment.getApplication() as LearnTestApp
    private val learn get() = app.component.learn()
    /**
     * Lazy, so the view model is made only when a test first touches it, after the Robolectric
     * application and its component exist. JUnit makes a new instance of this class per test, so
     * each test gets its own view model.
     */
    private val viewModel by lazy {
        LearnViewModelImpl(object : CrashReporter {}, learn.userRepository, app, learn.courseRepository, learn.timerRepository, learn.userSettingsRepository, learn.tooltipManager)
    }

    @After
    fun stopServer() = app.server.stop()

    /**
     * Sets content of five islands with the given current index, then asks updateFabState for the
     * FAB state. The call takes the last visible index before the first.
     */
    private fun fabFor(current: Int?, firstVisible: Int, lastVisible: Int): FabState = runBlocking {
        viewModel.learnState.value = LearnState(LearnContent(islands = List(5) { Island(it.toLong()) }, currentIslandIndex = current))
        viewModel.updateFabState(lastVisible, firstVisible)
        viewModel.fabState.value
    }

    @Test
    fun fabPointsTowardTheCurrentIslandAndHidesWhenItShowsOrAtTheLastIsland() {
        // Current island 0 above visible rows 2..3 points up. Current 2 inside 2..3 hides. Current
        // 4 below the visible rows points down. No current index also points down. The last case
        // hides even though island 0 is above, because row 4, the last island, is visible.
        assertEquals(FabState.Visible(FabDirection.UP), fabFor(current = 0, firstVisible = 2, lastVisible = 3))
        assertEquals(FabState.Hidden, fabFor(current = 2, firstVisible = 2, lastVisible = 3))
        assertEquals(FabState.Visible(FabDirection.DOWN), fabFor(current = 4, firstVisible = 1, lastVisible = 3))
        assertEquals(FabState.Visible(FabDirection.DOWN), fabFor(current = null, firstVisible = 1, lastVisible = 3))
        assertEquals(FabState.Hidden, fabFor(current = 0, firstVisible = 3, lastVisible = 4))
    }

    @Test
    fun failedTimerSyncIsRetriedWithTheSameSeconds() {
        // Seeds 90 unsynced seconds so the sync started by onResume has something to send. The
        // assertion after the error shows that a failed sync leaves them untouched.
        learn.timerRepository.unsyncedSeconds = 90
        viewModel.onResume()
        settle()
        // Waits for the error tagged syncTimer. Its retry lambda is called later, once the token
        // has been fetched.
        val error = runBlocking { viewModel.errors.first { it.identifier == "syncTimer" } }
        assertEquals(90L, learn.timerRepository.unsyncedSeconds)
        runBlocking { learn.userRepository.fetchAdministrationToken("anna-admin-token").first() }
        runBlocking { error.retry!!() }
        settle()
        // After a successful retry the seconds are cleared to zero and no snackbar is left.
        assertEquals(0L, learn.timerRepository.unsyncedSeconds)
        assertNull(viewModel.snackbar.value)
    }
}

/** Lets the app's network calls finish and the main thread catch up. */
fun settle() = repeat(20) {
    ShadowLooper.idleMainLooper()
    Thread.sleep(25)
}
