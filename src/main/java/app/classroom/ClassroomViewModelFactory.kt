/*
 * Creates a new classroom view model on every get. Providers past the first two are never read.
 */
package app.classroom

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** The first two providers give what every view model starts with. */
class ClassroomViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<ClassroomViewModel> {
    override fun get() = ClassroomViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
