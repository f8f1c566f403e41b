/*
 * Abstract welcome view model: subclasses implement openDashboard, and navigation goes out through
 * an action channel that observeNavigation collects.
 */
package welcome

import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import user.UserRepository

/** The welcome screen: the first screen of the onboarding flow. */
abstract class WelcomeViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
) : BaseViewModel(crashlytics, userRepository) {

    val navigation: ActionChannel<WelcomeNavigation> = actionChannel()

    abstract fun openDashboard()
}

sealed class WelcomeNavigation {
    /**
     * The only navigation target.
     */
    object Dashboard : WelcomeNavigation()
}
