package offboarding

import channel.ActionChannel
import kotlinx.coroutines.flow.StateFlow

interface OffboardingViewModel : base.ViewModel {
    val isLogoutInProgress: StateFlow<Boolean>
    val actionEvents: ActionChannel<OffboardingAction>
    val errors: ActionChannel<base.BaseViewModel.Error>
    val title: StateFlow<String?>
    val description: StateFlow<String?>
    val primaryButtonLabel: StateFlow<String?>
    val secondaryButtonLabel: StateFlow<String?>
    fun updateContent(title: String, description: String, primaryButtonLabel: String, secondaryButtonLabel: String)
    fun onPrimaryButtonClicked()
    fun onSecondaryButtonClicked()
}
