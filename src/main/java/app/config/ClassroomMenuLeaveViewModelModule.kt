/*
 * Resolves the leave menu's view model from the fragment's store, so the same fragment gets the
 * same instance across calls; module is ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.classroomleave.ClassroomMenuLeaveViewModel
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment
import javax.inject.Provider

object ClassroomMenuLeaveViewModelModule {
    @JvmStatic
    fun createViewModel(module: ClassroomMenuLeaveModule, fragment: ClassroomMenuLeaveFragment, provider: Provider<*>): ClassroomMenuLeaveViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ClassroomMenuLeaveViewModel::class.java)
}
