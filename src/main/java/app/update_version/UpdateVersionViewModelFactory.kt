/*
 * Creates a new UpdateVersionViewModelImpl on each get call by casting the values of the two
 * providers.
 */
package app.update_version

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Positions 1 and 2 give the crash reporter and the user repository. */
class UpdateVersionViewModelFactory(private val crashlytics: Provider<*>, private val userRepository: Provider<*>) :
    InstanceProvider<UpdateVersionViewModelImpl> {
    /**
     * A provider of another type fails with ClassCastException when get runs.
     */
    override fun get() = UpdateVersionViewModelImpl(crashlytics.get() as CrashReporter, userRepository.get() as UserRepository)
}
