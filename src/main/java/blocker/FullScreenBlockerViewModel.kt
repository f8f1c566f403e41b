package blocker

import base.BaseViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

interface FullScreenBlockerViewModel : base.ViewModel

class FullScreenBlockerViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), FullScreenBlockerViewModel

/** Positions 1 and 2 give the crash reporter and the user repository. */
class FullScreenBlockerViewModelImpl_Factory(private val p1: Provider<*>, private val p2: Provider<*>) :
    app.inject.InstanceProvider<FullScreenBlockerViewModel> {
    override fun get(): FullScreenBlockerViewModel =
        FullScreenBlockerViewModelImpl(p1.get() as CrashReporter, p2.get() as UserRepository)
}
