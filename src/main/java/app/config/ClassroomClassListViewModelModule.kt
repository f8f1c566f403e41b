/*
 * Looks up the class list's view model in the fragment's ViewModelProvider, keyed by
 * ClassroomClassListViewModel's class, so one fragment gets one instance across calls; module is
 * ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment
import com.belriria.student.feature.classroom.class_list.ClassroomClassListViewModel
import javax.inject.Provider

object ClassroomClassListViewModelModule {
    @JvmStatic
    fun provideClassroomClassListViewModel(
        module: ClassroomClassListModule,
        fragment: ClassroomClassListFragment,
        provider: Provider<*>,
    ): ClassroomClassListViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ClassroomClassListViewModel::class.java)
}
