/*
 * Builds the terms view model on each get by casting the first two providers to the crash reporter
 * and the user repository.
 */
package app.terms.ui

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the terms view model; the first two providers give what every view model starts with. */
class TermsAndConditionsViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<TermsAndConditionsViewModelImpl> {
    override fun get() = TermsAndConditionsViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
