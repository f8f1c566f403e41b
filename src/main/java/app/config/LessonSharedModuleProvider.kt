/*
 * Resolves the lesson's shared view model from the host activity's store, so every step fragment
 * of one activity gets the same LessonSharedViewModel.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

object LessonSharedModuleProvider {
    /** Activity-scoped: the lesson shared with the host and the other steps. */
    @JvmStatic
    fun provideLessonSharedViewModel(module: Any, fragment: Fragment, provider: Provider<*>): LessonViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)

    fun provide(module: Any, fragment: Fragment, provider: Provider<*>): LessonViewModel = provideLessonSharedViewModel(module, fragment, provider)
}
