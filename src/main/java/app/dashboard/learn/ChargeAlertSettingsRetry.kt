/*
 * Restarts the charge alert settings update as a new coroutine in viewModelScope.
 */
package app.dashboard.learn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LearnViewModelImpl.relaunchChargeAlertSettingsUpdate() {
    viewModelScope.launch { collectChargeAlertSettingsUpdate() }
}
