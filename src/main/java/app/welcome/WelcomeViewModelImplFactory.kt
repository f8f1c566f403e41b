/*
 * Creates a welcome view model on each get call from a vararg provider list, of which only
 * positions 0 and 1 are read.
 */
package app.welcome

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository
import welcome.WelcomeViewModel

/** Builds the welcome view model; the first two providers give what every view model starts with. */
class WelcomeViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<WelcomeViewModel> {
    /**
     * Fewer than two providers throws IndexOutOfBoundsException, and extra providers are never
     * touched.
     */
    override fun get(): WelcomeViewModel =
        WelcomeViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
