/*
 * Builds the pro-details view model on each get by casting the first two providers to the crash
 * reporter and the user repository.
 */
package app.prodetails

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import prodetails.ProDetailsViewModelImpl
import user.UserRepository

/** Positions 1 and 2 give the crash reporter and the user repository; billing is not read. */
class ProDetailsViewModelFactory(
    private val crashlytics: Provider<*>,
    private val userRepository: Provider<*>,
    private val billingRepository: Provider<*>,
) : InstanceProvider<ProDetailsViewModel> {
    /**
     * A provider that holds another type fails here with a ClassCastException.
     */
    override fun get(): ProDetailsViewModel =
        ProDetailsViewModelImpl(crashlytics.get() as CrashReporter, userRepository.get() as UserRepository)
}
