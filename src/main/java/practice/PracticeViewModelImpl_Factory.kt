/*
 * Builds a new PracticeViewModelImpl on every get. The first provider must give the crash reporter
 * and the second the user repository, otherwise the casts fail.
 */
package practice

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the Practice view model; the first two providers give what every view model starts with. */
class PracticeViewModelImpl_Factory(private vararg val providers: Provider<*>) : InstanceProvider<PracticeViewModelImpl> {
    override fun get() = PracticeViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
