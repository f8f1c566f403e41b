/*
 * Resolves the join screen's view model from the fragment's store, asking for the
 * ClassroomJoinViewModelImpl class and returning it as the interface; module is ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.classroomjoin.ClassroomJoinViewModelImpl
import classroomjoin.ClassroomJoinViewModel
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import javax.inject.Provider

object ClassroomJoinViewModelModule {
    @JvmStatic
    fun createViewModel(module: ClassroomJoinModule, fragment: ClassroomJoinFragment, provider: Provider<*>): ClassroomJoinViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ClassroomJoinViewModelImpl::class.java)
}
