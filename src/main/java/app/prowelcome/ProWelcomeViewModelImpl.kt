/*
 * Holds welcome screen state for a new pro user. The host sets the shop activity mode when the
 * screen starts. Both exits send the same done event, so an observer cannot tell them apart. The
 * factory casts the first two providers into the view model's dependencies.
 */
package app.prowelcome

import app.inject.InstanceProvider
import base.BaseViewModel
import channel.actionChannel
import crash.CrashReporter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import shop.ShopActivityMode
import user.UserRepository

typealias ProWelcomeViewModelImpl = ProWelcomeViewModel

/** Welcomes a new pro user; skipping the sign-in or dismissing the push request ends it. */
class ProWelcomeViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), prowelcome.ProWelcomeViewModel {
    /**
     * Null until initShopActivityMode runs, so observers must handle a missing mode.
     */
    override val shopActivityMode = MutableStateFlow<ShopActivityMode?>(null)
    override val doneEvents = actionChannel<Unit>()

    override fun initShopActivityMode(mode: ShopActivityMode) {
        shopActivityMode.value = mode
    }

    override fun onThirdPartyLoginSkipped() = doneEvents.send(Unit)

    override fun onPushNotificationsDismissed() = doneEvents.send(Unit)
}

/** Builds the pro-welcome view model; the first two providers give what every view model starts with. */
class ProWelcomeViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ProWelcomeViewModel> {
    override fun get() = ProWelcomeViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
