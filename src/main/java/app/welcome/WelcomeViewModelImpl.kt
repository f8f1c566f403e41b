/*
 * Implements the welcome screen's dashboard action by sending the Dashboard destination on the
 * navigation channel inherited from WelcomeViewModel.
 */
package app.welcome

import crash.CrashReporter
import user.UserRepository
import welcome.WelcomeNavigation
import welcome.WelcomeViewModel

class WelcomeViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    WelcomeViewModel(crashlytics, userRepository) {

    override fun openDashboard() {
        navigation.send(WelcomeNavigation.Dashboard)
    }
}
