/*
 * Turns the Pro details screen's buttons into close and navigation events, reading the user it
 * keeps in a state flow.
 */
package prodetails

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import user.UserRepository

class ProDetailsViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), app.prodetails.ProDetailsViewModel {
    override val closeEvents: ActionChannel<Unit> = actionChannel()
    override val navigation: ActionChannel<ProDetailsNavigation> = actionChannel()
    /**
     * Shared eagerly, and null until the repository first emits.
     */
    override val user = userRepository.observeUser(0).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override fun onBackPressed() = closeEvents.send(Unit)

    override fun onManagePurchaseButtonClicked() = navigation.send(ProDetailsNavigation.MANAGE_SUBSCRIPTIONS)

    override fun onBecomeProButtonClicked() = navigation.send(ProDetailsNavigation.BECOME_PRO)

    /**
     * A user not yet loaded (null) or a user without Pro leads to BECOME_PRO; only isPro true
     * leads to MANAGE_SUBSCRIPTIONS.
     */
    override fun onButtonClick() = if (user.value?.isPro == true) onManagePurchaseButtonClicked() else onBecomeProButtonClicked()
}
