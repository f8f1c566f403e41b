/*
 * Each get builds a new join view model. Because providers are cast by index, a wrong order fails
 * with ClassCastException only when get is called.
 */
package app.classroomjoin

import app.inject.InstanceProvider
import classroom.ClassroomRepository
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** The providers in the injector's order: what every view model starts with, then the classroom repository. */
class ClassroomJoinViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ClassroomJoinViewModelImpl> {
    override fun get() = ClassroomJoinViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as ClassroomRepository,
    )
}
