package app.config

import classroom.ClassroomViewModel
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import javax.inject.Provider

object ClassroomViewModelFactory_AssignmentsModule_Companion_ProvideClassroomViewModelFactory {
    @JvmStatic
    fun proxyProvideClassroomViewModelFactory(
        module: AssignmentsModule,
        fragment: AssignmentsFragment,
        provider: Provider<*>,
    ): ClassroomViewModel = ClassroomViewModelModule.createViewModel(module, fragment, provider)
}
