/*
 * Backs an offboarding screen: it holds the screen's texts and a logout-in-progress flag as state
 * flows, and sends one-off actions through a channel. The screen supplies its texts through
 * updateContent. A primary click sends NavigateBack. A secondary click collects the repository's
 * logout flow, which sets the flag on start and clears it before sending LoggedOut or
 * ShowSecondaryError. Both click handlers return without acting while the flag reads true.
 */
package offboarding

import base.BaseViewModel
import channel.ActionChannel
import channel.autoChannel
import user.UserRepository
import crash.CrashReporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class OffboardingViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
) : BaseViewModel(crashlytics, userRepository),
    OffboardingViewModel {

    /**
     * Gates both buttons while a logout runs: set when the logout flow starts, cleared when it ends.
     */
    private val _isLogoutInProgress: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isLogoutInProgress: StateFlow<Boolean> = _isLogoutInProgress.asStateFlow()

    /**
     * actionEvents exposes this same channel instance, so sends here reach its consumers.
     */
    val actions: ActionChannel<OffboardingAction> = autoChannel()

    override val actionEvents: ActionChannel<OffboardingAction> = actions

    /**
     * All four texts stay null until updateContent is first called.
     */
    private val _title: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _description: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _primaryButtonLabel: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _secondaryButtonLabel: MutableStateFlow<String?> = MutableStateFlow(null)

    override val title: StateFlow<String?> = _title.asStateFlow()
    override val description: StateFlow<String?> = _description.asStateFlow()
    override val primaryButtonLabel: StateFlow<String?> = _primaryButtonLabel.asStateFlow()
    override val secondaryButtonLabel: StateFlow<String?> = _secondaryButtonLabel.asStateFlow()

    override fun updateContent(
        title: String,
        description: String,
        primaryButtonLabel: String,
        secondaryButtonLabel: String,
    ) {
        _title.value = title
        _description.value = description
        _primaryButtonLabel.value = primaryButtonLabel
        _secondaryButtonLabel.value = secondaryButtonLabel
    }

    override fun onPrimaryButtonClicked() {
        viewModelScope.launch {
            // first() on a StateFlow returns its current value at once, so this is a snapshot
            // check of the flag.
            if (isLogoutInProgress.first()) {
                return@launch
            }

            actions.send(OffboardingAction.NavigateBack)
        }
    }

    override fun onSecondaryButtonClicked() {
        viewModelScope.launch {
            if (isLogoutInProgress.first()) {
                return@launch
            }

            // onStart raises the flag when collection begins, before the logout work runs.
            userRepository.logout()
                .onStart { _isLogoutInProgress.value = true }
                .processErrors {
                    onError {
                        // The flag is cleared before the error action is sent, so the buttons are
                        // no longer gated when the error shows.
                        _isLogoutInProgress.value = false
                        actions.send(OffboardingAction.ShowSecondaryError)
                        false
                    }
                    // The retry block calls this handler again, so a retry goes through the same
                    // in-progress check.
                    retry("onSecondaryButtonClicked") {
                        onSecondaryButtonClicked()
                    }
                }
                .collectLatest {
                    // Each value the logout flow emits clears the flag and sends a LoggedOut
                    // action.
                    _isLogoutInProgress.value = false
                    actions.send(OffboardingAction.LoggedOut)
                }
        }
    }
}
