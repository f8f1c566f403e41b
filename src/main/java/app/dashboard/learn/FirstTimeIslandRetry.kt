/*
 * Restarts the first-time island setting update as a new coroutine in viewModelScope.
 */
package app.dashboard.learn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LearnViewModelImpl.relaunchFirstTimeOnIslandSettingUpdate() {
    viewModelScope.launch { collectFirstTimeOnIslandSettingUpdate() }
}
