/*
 * Builds a new ClassroomMenuViewModel on each get; provider 0 must give the CrashReporter and
 * provider 1 the UserRepository.
 */
package app.classroommenu

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class ClassroomMenuViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ClassroomMenuViewModel> {
    override fun get() = ClassroomMenuViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
