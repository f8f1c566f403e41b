/*
 * Counts down the day's learning seconds and exposes them as a state flow. start and resume only
 * set the running flag, and spend lowers the remaining time whether or not the timer is running.
 */
package app.timer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The free users' learning time of the day. */
interface LearningTimer {
    fun start()
    fun resume()
    fun getTimeState(): Flow<TimeState>
}

data class TimeState(val remainingLearningSeconds: Long)

/** Counts the day's learning time down from [dailySeconds] while started (no server sync here). */
class LearningTimerImpl(dailySeconds: Long = DAILY_SECONDS) : LearningTimer {
    private val state = MutableStateFlow(TimeState(dailySeconds))
    var running = false
        private set

    override fun start() {
        running = true
    }

    override fun resume() = start()

    override fun getTimeState() = state

    /** Spends learning time; it stops at zero. */
    fun spend(seconds: Long) {
        // Clamped at zero: with 900 seconds left, spend(1000) leaves 0.
        state.value = TimeState((state.value.remainingLearningSeconds - seconds).coerceAtLeast(0))
    }

    companion object {
        const val DAILY_SECONDS = 15 * 60L
    }
}
