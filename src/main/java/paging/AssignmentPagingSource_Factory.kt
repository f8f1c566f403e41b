package paging

import app.inject.InstanceProvider
import classroom.ClassroomRepository
import javax.inject.Provider

class AssignmentPagingSource_Factory(
    private val repository: Provider<*>,
    @Suppress("unused") private val account: Provider<*>,
) : InstanceProvider<AssignmentPagingSource> {
    override fun get() = AssignmentPagingSource(repository.get() as ClassroomRepository)
}
