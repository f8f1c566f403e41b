/*
 * Resolves the classroom menu's view model from the fragment's store; unlike its neighbours, this
 * factory takes no module argument.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.classroommenu.ClassroomMenuViewModel
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment
import javax.inject.Provider

object ClassroomMenuViewModelModule {
    @JvmStatic
    fun createViewModel(fragment: ClassroomMenuFragment, provider: Provider<*>): ClassroomMenuViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ClassroomMenuViewModel::class.java)
}
