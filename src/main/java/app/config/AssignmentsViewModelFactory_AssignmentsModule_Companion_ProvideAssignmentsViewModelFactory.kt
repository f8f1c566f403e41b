/*
 * Resolves the assignments tab's view model through a ViewModelProvider on the fragment, so
 * repeated calls for one fragment return the same AssignmentsViewModelImpl; the factory is used
 * only when none is stored yet, and module is ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import assignments.AssignmentsViewModel
import assignments.AssignmentsViewModelImpl
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import javax.inject.Provider

object AssignmentsViewModelFactory_AssignmentsModule_Companion_ProvideAssignmentsViewModelFactory {
    /** One view model per assignments tab (fragment-scoped). */
    @JvmStatic
    fun proxyProvideAssignmentsViewModelFactory(
        module: AssignmentsModule,
        fragment: AssignmentsFragment,
        provider: Provider<*>,
    ): AssignmentsViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(AssignmentsViewModelImpl::class.java)
}
