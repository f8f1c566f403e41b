/*
 * Restarts the timer sync as a new coroutine in viewModelScope.
 */
package app.dashboard.learn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LearnViewModelImpl.relaunchSyncTimer() {
    viewModelScope.launch { collectSyncTimer() }
}
