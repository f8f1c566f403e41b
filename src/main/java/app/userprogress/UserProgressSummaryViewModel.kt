/*
 * Re-exports the user-progress summary view model under this package and adds a factory that
 * builds a fresh one on each get call from two cast providers.
 */
package app.userprogress

import app.inject.InstanceProvider
import crash.CrashReporter
import user.UserRepository

/**
 * This is an alias only, so both names refer to the same class in the userprogress package.
 */
typealias UserProgressSummaryViewModel = userprogress.UserProgressSummaryViewModel

/** Builds the view model from the crash reporter and user repository its two providers give. */
class UserProgressSummaryViewModelImplFactory(
    private val crashReporter: InstanceProvider<*>,
    private val userRepository: InstanceProvider<*>,
) : InstanceProvider<UserProgressSummaryViewModel> {
    override fun get() = UserProgressSummaryViewModel(crashReporter.get() as CrashReporter, userRepository.get() as UserRepository)
}
