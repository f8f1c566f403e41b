package app.classroomleave

import hb.d_2
import classroom.ClassroomRepository
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class ClassroomMenuLeaveViewModelImplFactory(private vararg val providers: Provider<*>) : d_2<ClassroomMenuLeaveViewModel> {
    override fun get() = ClassroomMenuLeaveViewModel(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as ClassroomRepository,
    )
}
