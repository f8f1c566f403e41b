/*
 * Runs the timer sync, handling errors under learnFragmentGroup and retrying by relaunching it.
 */
package app.dashboard.learn

import kotlinx.coroutines.flow.collect

internal suspend fun LearnViewModelImpl.collectSyncTimer() {
    timerRepository.syncTimer().processErrors {
        group("learnFragmentGroup")
        retry("syncTimer") { relaunchSyncTimer() }
    }.collect()
}
