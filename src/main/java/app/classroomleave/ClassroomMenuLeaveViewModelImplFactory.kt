/*
 * Builds a new ClassroomMenuLeaveViewModel on every get from three positional providers, casting
 * each result: index 0 must give the CrashReporter, 1 the UserRepository and 2 the
 * ClassroomRepository, or the cast fails.
 */
package app.classroomleave

import app.inject.InstanceProvider
import classroom.ClassroomRepository
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class ClassroomMenuLeaveViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ClassroomMenuLeaveViewModel> {
    override fun get() = ClassroomMenuLeaveViewModel(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as ClassroomRepository,
    )
}
