/*
 * Backs the update version screen by holding its message and button label in state flows and
 * turning a primary button click into a Play Store navigation action.
 */
package app.update_version

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import crash.CrashReporter
import channel.ActionChannel
import channel.ActionChannelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import user.UserRepository

class UpdateVersionViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), UpdateVersionViewModel {

    /**
     * Both flows start as empty strings, so observers see blank text until setContent runs.
     */
    private val _message = MutableStateFlow("")
    override val message = _message.asStateFlow()

    private val _primaryButtonLabel = MutableStateFlow("")
    override val primaryButtonLabel = _primaryButtonLabel.asStateFlow()

    override val actions: ActionChannel<UpdateVersionAction> = ActionChannelFactory.create(this)

    override fun setContent(message: String, primaryButtonLabel: String) {
        // The two values are set one after the other, so a collector can briefly see the new
        // message next to the old label.
        _message.value = message
        _primaryButtonLabel.value = primaryButtonLabel
    }

    override fun onPrimaryButtonClicked() {
        // The send runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the action is delivered.
        viewModelScope.launch {
            actions.send(UpdateVersionAction.NavigateToPlayStorePage)
        }
    }
}
