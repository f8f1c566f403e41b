/*
 * Holds the price offer a dialog shows and signals when the dialog should close. The caller passes
 * the offer to initialize, and the view reads it from priceCommunication. Confirming sends one
 * dismiss event. The factory builds the view model by casting the first two providers.
 */
package app.pricecommunication

import app.inject.InstanceProvider
import base.BaseViewModel
import channel.actionChannel
import crash.CrashReporter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import pricecommunication.PriceCommunication
import user.UserRepository

/**
 * Lets code that asks for the Impl name get this same class.
 */
typealias PriceCommunicationViewModelImpl = PriceCommunicationViewModel

class PriceCommunicationViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), pricecommunication.PriceCommunicationViewModel {
    override val priceCommunication = MutableStateFlow<PriceCommunication?>(null)
    override val dismissEvents = actionChannel<Unit>()

    override fun initialize(priceCommunication: PriceCommunication) {
        this.priceCommunication.value = priceCommunication
    }

    override fun onConfirmClicked() = dismissEvents.send(Unit)
}

/** Builds the price-communication view model; the first two providers give what every view model starts with. */
class PriceCommunicationViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<PriceCommunicationViewModel> {
    override fun get() = PriceCommunicationViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
