/*
 * Declares the full-screen blocker's view model as a bare contract and implements it with only the
 * shared parts of the base view model. The factory builds a new instance on each get call by
 * casting the values of two providers.
 */
package blocker

import base.BaseViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

interface FullScreenBlockerViewModel : base.ViewModel

class FullScreenBlockerViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), FullScreenBlockerViewModel

/** Builds the view model from the crash reporter and the user repository. */
class FullScreenBlockerViewModelImpl_Factory(private val crashReporterProvider: Provider<*>, private val userRepositoryProvider: Provider<*>) :
    app.inject.InstanceProvider<FullScreenBlockerViewModel> {
    /**
     * A provider of the wrong type throws ClassCastException here.
     */
    override fun get(): FullScreenBlockerViewModel =
        FullScreenBlockerViewModelImpl(crashReporterProvider.get() as CrashReporter, userRepositoryProvider.get() as UserRepository)
}
