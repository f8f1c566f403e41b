/*
 * Forwards the assignments tab's classroom view model request with its arguments unchanged, so the
 * result's scope is whatever provideAssignmentsViewModel chooses.
 */
package app.config

import classroom.ClassroomViewModel
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import javax.inject.Provider

/** The name the assignments injector calls AssignmentsViewModelProvider by. */
object ClassroomViewModelFactory_AssignmentsModule_Companion_ProvideClassroomViewModelFactory {
    @JvmStatic
    fun proxyProvideClassroomViewModelFactory(
        module: AssignmentsModule,
        fragment: AssignmentsFragment,
        provider: Provider<ClassroomViewModel>,
    ): ClassroomViewModel = AssignmentsViewModelProvider.provideAssignmentsViewModel(module, fragment, provider)
}
