/*
 * Creates an AssignmentPager over a paging source from the injected source factory, with a mapper
 * that copies six fields of each loaded assignment into an AssignmentUI and keeps the list's
 * order.
 */
package app.config

import app.inject.InstanceProvider
import model.AssignmentUI
import paging.AssignmentPager
import paging.AssignmentPagingSource_Factory

/** The assignments pager over the paging source, turning each assignment into its row model. */
class AssignmentsModule_ProvideAssignmentPagerFactory(
    @Suppress("unused") private val module: AssignmentsModule,
    private val source: AssignmentPagingSource_Factory,
) : InstanceProvider<AssignmentPager<@JvmSuppressWildcards List<AssignmentUI>>> {
    /**
     * Each get builds a new pager and asks the source factory for a new source; nothing is cached
     * here.
     */
    override fun get() = AssignmentPager(source.get()) { assignments ->
        assignments.map { AssignmentUI(it.id, it.lessonId, it.title, it.dueDate, it.closed, it.lessonType) }
    }
}
