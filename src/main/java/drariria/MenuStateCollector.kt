/*
 * Collects the lesson menu's actions and turns each into an Android step: a toast, a navigation, a
 * new lesson or a share chooser. For each action it reads the current lesson from the
 * activity-scoped shared view model. That lesson may be null, and each branch copes with it.
 * Actions that end the menu call dismiss on the fragment.
 */
package drariria

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.model.core.LessonType
import kotlinx.coroutines.CoroutineScope
import lesson.LessonSharedViewModel
import androidx.lifecycle.ViewModelProvider
import navigation.LessonNavigator

/** Carries out the menu's actions. */
class MenuStateCollector(private val fragment: DrariRiaFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection runs until the calling scope is cancelled; the lesson is read anew for each
     * action, so it is always current.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.getActionChannel().collect { action ->
        val lesson = ViewModelProvider(fragment.requireActivity())[LessonSharedViewModel::class.java].lesson.value
        when (action) {
            DrariRiaAction.LearningTimeOver -> toastAndClose(R.string.lesson_menu_time_over)
            DrariRiaAction.VocabularyStarted -> {
                // Without a lesson or a vocabulary lesson id nothing starts, but the menu is still
                // dismissed.
                lesson?.vocabularyLessonId?.let {
                    LessonNavigator.startLesson(fragment.requireActivity(), LessonArguments(it, LessonType.VOCABULARY_PRACTICE))
                }
                fragment.dismiss()
            }
            DrariRiaAction.ChatbotOpened ->
                fragment.findNavController().navigate(R.id.conversationSpeedFragment, bundleOf("id" to (lesson?.id ?: 0L)))
            DrariRiaAction.FeedbackRequested -> fragment.findNavController().navigate(R.id.conversationGuideFragment)
            DrariRiaAction.ReportRequested -> toastAndClose(R.string.lesson_menu_reported)
            // The shared text is the lesson's title, or null when there is no lesson.
            DrariRiaAction.ShareRequested -> fragment.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, lesson?.title), null)
            )
        }
    }

    /**
     * Shows the message as a long toast, then closes the menu.
     */
    private fun toastAndClose(message: Int) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
        fragment.dismiss()
    }
}
