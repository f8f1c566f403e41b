/*
 * Connects the step container's views to its own presenter and to the shared lesson. One collector
 * per flow shows the tooltip, dims paused steps, opens the validation sheet or swaps the child nav
 * host to the current step. destinationOf maps a step kind to its screen and throws for an unknown
 * kind. STEP_INDEX tags each navigation so the same step is not shown twice.
 */
package lessonitem

import androidx.core.os.bundleOf
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** The validation sheet opens half when the presenter asks for it. */
class ViewModelStateCollector(private val fragment: LessonItemContainerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.viewModel.goalStatus.collect { status ->
        if (status != null) fragment.validationSheetMiniGrammarTooltip.show()
    }
}

/** A paused lesson dims the steps. */
class SharedViewModelStateCollector(private val fragment: LessonItemContainerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sharedViewModel.isPaused.collect { paused ->
        fragment.binding.container.alpha = if (paused) 0.5f else 1f
    }
}

/** Shows the lesson's current step in the child nav host, replacing the one before. */
class NavigationEventCollector(private val fragment: LessonItemContainerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sharedViewModel.currentStep.collect { index ->
        val lesson = fragment.sharedViewModel.lesson.value ?: return@collect
        val step = lesson.steps.getOrNull(index) ?: return@collect
        val navController = fragment.navController
        // The StateFlow repeats its current index to each new collection. The tag on the back
        // stack entry stops that repeat from navigating to the step again.
        if (navController.currentBackStackEntry?.arguments?.getInt(STEP_INDEX, -1) == index) return@collect
        val destination = destinationOf(step.kind)
        // Content gets only "lessonId"; exercises also get "lesson_id" and the step id as
        // "exercise_id".
        val args = if (step.kind == "content") bundleOf("lessonId" to lesson.id) else bundleOf("lesson_id" to lesson.id, "exercise_id" to step.id, "lessonId" to lesson.id)
        if (step.kind == "flash_cards") args.putAll(flashcard.FlashCardsPagerFragmentArgs.ofStep(step.data).toBundle())
        args.putInt(STEP_INDEX, index)
        // Popping to lessonStepsStart, which is kept, leaves only the start and the new step, so
        // steps never stack.
        navController.navigate(
            destination, args,
            androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.lessonStepsStart, false).build(),
        )
    }

    companion object {
        /**
         * Stored in each step's arguments. An entry without it reads as -1, which never matches a
         * shown step.
         */
        const val STEP_INDEX = "step_index"

        /** The step screen of a step kind. */
        fun destinationOf(kind: String) = when (kind) {
            "content" -> R.id.lessonContentFragment
            "fill_the_gap" -> R.id.fillTheGapFragment
            "youtube_chooser" -> R.id.youtubeChooserFragment
            "image_descriptor" -> R.id.imageDescriptorFragment
            "chatbot" -> R.id.chatbotFragment
            "flash_cards" -> R.id.flashCardsPagerFragment
            else -> throw IllegalArgumentException("Unknown lesson step: $kind")
        }
    }
}

/** The validation sheet follows the step's checked content: hidden until there is one, then open. */
class ContentStateCollector(private val fragment: LessonItemContainerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.sharedViewModel.lessonContent().collect { content ->
        if (content != null) {
            val behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(fragment.binding.bottomSheet)
            LessonItemContainerFragment.addBottomSheetLayoutListener(fragment, behavior)
            behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
