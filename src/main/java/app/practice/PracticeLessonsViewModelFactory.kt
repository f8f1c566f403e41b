/*
 * Builds the practice lessons view model from an untyped provider list by casting each one by its
 * position: index 0 is the crash reporter, index 1 the user repository and index 3 the practice
 * repository.
 */
package app.practice

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import practice.PracticeLessonsViewModel
import practice.PracticeLessonsViewModelImpl
import user.UserRepository

/** Builds a practice lessons view model; position 3 gives the practice repository. */
class PracticeLessonsViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<PracticeLessonsViewModel> {
    /**
     * A provider in the wrong slot throws a ClassCastException, and fewer than four providers
     * throw an index error, but only when get runs.
     */
    override fun get(): PracticeLessonsViewModel = PracticeLessonsViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[3].get() as PracticeRepository,
    )
}
