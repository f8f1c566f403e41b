/*
 * Builds the assignments view model from a vararg provider list by position: 0 gives the crash
 * reporter, 1 the user repository and 3 the pager.
 */
package assignments

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import model.AssignmentUI
import paging.AssignmentPager
import user.UserRepository

/** Builds the assignments view model from the first two providers (what every view model starts with) and the pager. */
class AssignmentsViewModelImpl_Factory(private vararg val providers: Provider<*>) : InstanceProvider<AssignmentsViewModelImpl> {
    /**
     * The pager cast is unchecked, so its element type is not verified here. Position 2 is not
     * read, and fewer than four providers throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get() = AssignmentsViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[3].get() as AssignmentPager<List<AssignmentUI>>,
    )
}
