/*
 * Drives SuspendedAnimationRunnerImpl's suspending animations on a real FrameLayout under
 * Robolectric, with the main looper paused. Each test launches the call unconfined, so it runs
 * until the animation suspends it. The test then advances the looper's clock so the animation
 * finishes and the coroutine resumes. Finally it checks the view's end state.
 */
package app.analytics

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuspendedAnimationRunnerImplTest {
    private val runner: SuspendedAnimationRunner = SuspendedAnimationRunnerImpl()
    private val fab = FrameLayout(RuntimeEnvironment.getApplication())

    /** Starts [block] on the main thread; it runs until its first suspension. */
    private fun launch(block: suspend () -> Unit): Job = CoroutineScope(Dispatchers.Unconfined).launch { block() }

    /**
     * Advances the paused main looper by ms of simulated time, running the animation frames and
     * end callbacks queued in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun fabFadeInAndScaleEndsVisibleAtFullSizeThenResumes() {
        fab.visibility = View.GONE
        var resumed = false
        val job = launch {
            runner.fadeInAndScaleFabLike(fab)
            resumed = true
        }
        // Still false right after launch: the call suspends until the animation ends rather than
        // returning at once.
        assertFalse(resumed)
        idle(1_000)
        assertTrue(resumed)
        assertTrue(job.isCompleted)
        assertEquals(View.VISIBLE, fab.visibility)
        assertEquals(1f, fab.alpha, 0.001f)
        assertEquals(1f, fab.scaleX, 0.001f)
        assertEquals(1f, fab.scaleY, 0.001f)
        assertNotNull(fab.layoutTransition)
    }

    @Test
    fun fabFadeOutAndScaleEndsGoneAtSmallSizeThenResumes() {
        // JUnit builds a new instance per test, so the view starts here visible, opaque and at
        // full scale.
        var resumed = false
        launch {
            runner.fadeOutAndScaleFabLike(fab)
            resumed = true
        }
        idle(1_000)
        assertTrue(resumed)
        assertEquals(View.GONE, fab.visibility)
        assertEquals(0f, fab.alpha, 0.001f)
        // Fading out stops at 0.4 scale, not zero.
        assertEquals(0.4f, fab.scaleX, 0.001f)
        assertEquals(0.4f, fab.scaleY, 0.001f)
    }

    @Test
    fun fadeInEndsOpaque() {
        fab.alpha = 0f
        var resumed = false
        launch {
            runner.fadeIn(fab)
            resumed = true
        }
        idle(1_000)
        assertTrue(resumed)
        assertEquals(1f, fab.alpha, 0.001f)
    }
}
