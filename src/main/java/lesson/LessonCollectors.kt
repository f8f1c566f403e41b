/*
 * Turns the lesson view model's two streams into actions in the activity. Each class is a suspend
 * function that takes a scope and collects until its coroutine is cancelled. Events end the
 * activity with a result, open the leave-confirmation dialog or show a toast. Navigation events
 * open the intro, menu, summary or progress screen in the lesson's nav graph.
 */
package lesson

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.belriria.student.R
import com.belriria.student.feature.choice_dialog.ChoiceFragment
import com.belriria.student.feature.choice_dialog.ChoiceType
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import kotlinx.coroutines.CoroutineScope

/** The lesson's one-off events: the end of the lesson (with its learning experience), asking to leave and errors. */
class ObserveLessonEvents(private val activity: LessonActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.viewModel.events.collect { event ->
        when (event) {
            is LessonEvent.Finish -> {
                val data = Intent().putExtra(LessonActivity.LEARNING_EXPERIENCE, event.learningExperience)
                // The result is OK only when a learning experience is present. Leaving through the
                // confirmation sends Finish(null), so the caller gets RESULT_CANCELED.
                activity.setResult(if (event.learningExperience != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
                // finish comes after setResult, so the caller receives the result set just above.
                activity.finish()
            }
            // The choice dialog asks over the lesson; the step container's listener takes its answer (stay or leave).
            LessonEvent.ConfirmLeave -> activity.lessonNavController()?.navigate(
                R.id.choiceFragment, bundleOf(ChoiceFragment.ARG_MODE to ChoiceType.LeaveLessonConfirmation),
            )
            is LessonEvent.Error -> android.widget.Toast.makeText(activity, event.message, android.widget.Toast.LENGTH_LONG).show()
        }
    }
}

/** Opens the intro, the menu and the result summary in the lesson's navigation graph. */
class ObserveNavigationEvents(private val activity: LessonActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.viewModel.navigation.collect { event ->
        val navController = activity.lessonNavController() ?: return@collect
        // These bundle keys are the ones the destinations' Args classes read; for example,
        // LessonIntroDialogFragmentArgs reads "descriptor".
        when (event) {
            is LessonNavigation.Intro -> navController.navigate(R.id.lessonIntroDialogFragment, bundleOf("descriptor" to event.descriptor))
            is LessonNavigation.Menu -> navController.navigate(
                R.id.lessonMenuFragment,
                bundleOf("isUpdated" to event.isUpdated, "shouldReportFinished" to event.shouldReportFinished),
            )
            is LessonNavigation.Summary -> navController.navigate(R.id.lessonNextFragment, bundleOf("args" to event.args))
            is LessonNavigation.Progress -> navController.navigate(R.id.userProgressSummaryFragment, bundleOf("lessonId" to event.lessonId))
        }
    }
}
