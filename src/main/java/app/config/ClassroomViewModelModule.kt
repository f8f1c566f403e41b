/*
 * Resolves the ClassroomViewModel in the activity's store. createViewModel lets a fragment reach
 * that same instance by going through its host activity, and it ignores module.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import classroom.ClassroomViewModel
import javax.inject.Provider

/** The class's view model, one per classroom activity: the activity, its tabs and its sheets share it. */
object ClassroomViewModelModule {
    @JvmStatic
    fun provideClassroomViewModel(activity: FragmentActivity, provider: Provider<*>): ClassroomViewModel =
        ViewModelProvider(activity, ProviderViewModelFactory(provider)).get(ClassroomViewModel::class.java)

    /**
     * requireActivity throws when the fragment is not attached, so this must be called after
     * attachment.
     */
    @JvmStatic
    fun createViewModel(module: Any?, fragment: Fragment, provider: Provider<*>): ClassroomViewModel =
        provideClassroomViewModel(fragment.requireActivity(), provider)
}
