package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.odd_one_out.OddOneOutFragment
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

/** No members; the odd-one-out injector hands it to its factories. */
class OddOneOutModule

object LessonSharedModuleProvider {
    /** The lesson's shared view model, from the activity. */
    @JvmStatic
    fun provideLessonSharedViewModel(module: OddOneOutModule, fragment: OddOneOutFragment, provider: javax.inject.Provider<LessonSharedViewModel>): LessonViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)
}
