/*
 * Both factories reach the lesson through the fragment's host activity, so the pager and the
 * bottom sheet of one activity share one LessonSharedViewModel, returned as LessonViewModel; the
 * module arguments are ignored.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet.FlashCardBottomSheetFragment
import javax.inject.Provider
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

/** The lesson of the activity hosting [fragment]. */
private fun activityLesson(fragment: Fragment, provider: Provider<*>): LessonViewModel =
    ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(LessonSharedViewModel::class.java)

object LessonSharedViewModelFactory_FlashCardsPagerModule_Companion_ProvideLessonSharedViewModelFactory {
    // requireActivity throws IllegalStateException if the fragment is not attached, so call it
    // after attachment.
    @JvmStatic
    fun proxyProvideLessonSharedViewModelFactory(module: FlashCardsPagerModule, fragment: FlashCardsPagerFragment, provider: Provider<*>): LessonViewModel =
        activityLesson(fragment, provider)
}

/**
 * Same lookup as the pager's, so a sheet opened over the pager sees the lesson state the pager
 * changed.
 */
object FlashCardBottomSheetSharedViewModelFactory {
    @JvmStatic
    fun createViewModel(module: FlashCardBottomSheetModule, fragment: FlashCardBottomSheetFragment, provider: Provider<*>): LessonViewModel =
        activityLesson(fragment, provider)
}
