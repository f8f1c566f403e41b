package app.classroommenu

import hb.d_2
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class ClassroomMenuViewModelImplFactory(private vararg val providers: Provider<*>) : d_2<ClassroomMenuViewModel> {
    override fun get() = ClassroomMenuViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
