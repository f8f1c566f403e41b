/*
 * Declares the expression list's shared view model, which adds nothing to the base view model. Its
 * factory builds it from a crash reporter at provider 0 and a user repository at provider 1.
 */
package app.expressions.shared

import base.BaseViewModel
import crash.CrashReporter
import user.UserRepository

/** The expression list screen's activity-wide view model. */
interface ExpressionListSharedViewModel : base.ViewModel

class ExpressionListSharedViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), ExpressionListSharedViewModel

class ExpressionListSharedViewModelImplFactory(private vararg val providers: javax.inject.Provider<*>) :
    app.inject.InstanceProvider<ExpressionListSharedViewModel> {
    override fun get(): ExpressionListSharedViewModel =
        ExpressionListSharedViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
