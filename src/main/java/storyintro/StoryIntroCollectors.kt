/*
 * Collectors that keep the story intro fragment in step with its view models. StageCollector
 * redraws whenever the fragment's stage or the activity's progress changes. NavigationCollector
 * turns each navigation into a fragment transition, and showStage fills the binding.
 */
package storyintro

import androidx.navigation.fragment.findNavController
import com.belriria.student.R
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import lifecycle.ViewCollector
import studyplan.StudyPlanArgs

/** Shows the stage and the story's progress (the stages done, from the activity's view model). */
class StageCollector(private val fragment: StoryIntroFragment) : ViewCollector() {
    /**
     * combine waits for a non-null stage and a first progress value, then redraws on every change
     * of either.
     */
    override suspend fun collect(scope: CoroutineScope) =
        combine(fragment.viewModel.stage.filterNotNull(), fragment.sharedViewModel.currentStage) { stage, done -> stage to done }
            .collect { (stage, done) -> fragment.currentBinding.showStage(stage, done.ordinal) }
}

class NavigationCollector(private val fragment: StoryIntroFragment) : ViewCollector() {
    /**
     * NextStage navigates to this same fragment, with the new stage as its argument.
     */
    override suspend fun collect(scope: CoroutineScope) = fragment.viewModel.navigation.collect {
        when (it) {
            is StoryIntroNavigation.NextStage ->
                fragment.findNavController().navigate(R.id.action_storyIntroFragment_self, StoryIntroArgs(it.stage).toBundle())
            is StoryIntroNavigation.StudyPlan ->
                fragment.findNavController().navigate(R.id.action_storyIntroFragment_to_studyPlanFragment, StudyPlanArgs(it.type).toBundle())
        }
    }
}

/** The stage's illustration, icon and title, and how many of the story's stages are done. */
fun databinding.StoryIntroBinding.showStage(stage: com.belriria.student.feature.onboarding.story_intro.StoryIntroStage, done: Int) {
    illustration.setImageResource(stage.illustration)
    icon.setImageResource(stage.icon)
    title.setText(stage.title)
    // The progress text gets the done count and LAST's ordinal; for example, ordinals 2 and 4 give
    // the arguments 2 and 4.
    stageProgress.text = root.context.getString(R.string.story_intro_progress, done, onboarding.StageProgress.LAST.ordinal)
}
