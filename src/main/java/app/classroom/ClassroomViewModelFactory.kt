package app.classroom

import hb.d_2
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** The first two providers give what every view model starts with. */
class ClassroomViewModelFactory(private vararg val providers: Provider<*>) : d_2<ClassroomViewModel> {
    override fun get() = ClassroomViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
