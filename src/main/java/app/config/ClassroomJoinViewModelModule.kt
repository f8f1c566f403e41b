package app.config

import androidx.lifecycle.ViewModelProvider
import app.classroomjoin.ClassroomJoinViewModel2
import classroomjoin.ClassroomJoinViewModel
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import javax.inject.Provider

object ClassroomJoinViewModelModule {
    @JvmStatic
    fun createViewModel(module: ClassroomJoinModule, fragment: ClassroomJoinFragment, provider: Provider<*>): ClassroomJoinViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ClassroomJoinViewModel2::class.java)
}
