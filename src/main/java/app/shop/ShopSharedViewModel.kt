/*
 * Holds shop activity state shared by its screens: the current mode, which starts at ONBOARDING,
 * and a channel of close events. Each event's value says whether the user became pro. Every path
 * except onCloseClicked sends true. The sign-in path also stores the chosen provider for the host
 * to read.
 */
package app.shop

import android.app.Activity
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.user.AuthenticationProvider
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shop.ShopActivityMode
import user.UserRepository

/** The shop activity's state, shared by its screens: its mode, and closing it (paid or not). */
class ShopSharedViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), shop.ShopViewModel {
    private val mode = MutableStateFlow(ShopActivityMode.ONBOARDING)
    val shopActivityMode: StateFlow<ShopActivityMode> get() = mode

    /** true: the user is pro now. */
    val closeEvents = actionChannel<Boolean>()

    /** The sign-in the user chose after becoming pro, for the host to carry out. */
    var authProvider: AuthenticationProvider? = null
        private set

    fun setMode(shopActivityMode: ShopActivityMode) {
        mode.value = shopActivityMode
    }

    fun onAuthButtonClicked(provider: AuthenticationProvider) {
        // Stored before the event is sent, so a host that reads authProvider while handling the
        // close sees the choice.
        authProvider = provider
        closeEvents.send(true)
    }

    fun changeB2cProfile(activity: Activity) = closeEvents.send(true)

    fun onProWelcomeDone() = closeEvents.send(true)

    override fun onCloseClicked() = closeEvents.send(false)
}
