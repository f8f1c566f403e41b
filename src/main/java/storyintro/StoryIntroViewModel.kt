/*
 * Story intro screen contract: the current stage, a navigation stream, a stage setter and a
 * continue click.
 */
package storyintro

import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StoryIntroViewModel {
    val stage: StateFlow<StoryIntroStage?>
    val navigation: Flow<StoryIntroNavigation>
    fun setStage(stage: StoryIntroStage)
    fun onContinueClicked()
}
