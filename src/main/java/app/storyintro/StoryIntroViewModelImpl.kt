/*
 * Steps through the onboarding story, with the host setting the current stage. Each Continue click
 * sends one navigation, moving from FIRST through THIRD to the onboarding lesson stage. From that
 * stage, or from the placement test stage, it goes to the matching study plan. The factory casts
 * the first two providers into the view model's dependencies.
 */
package app.storyintro

import app.inject.InstanceProvider
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage
import crash.CrashReporter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import storyintro.StoryIntroNavigation
import studyplan.StudyPlanType
import user.UserRepository

typealias StoryIntroViewModel = storyintro.StoryIntroViewModel

/** One stage of the onboarding story; continuing goes to the next stage, after the last to the study plan. */
class StoryIntroViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), StoryIntroViewModel {
    /**
     * Null until setStage runs.
     */
    override val stage = MutableStateFlow<StoryIntroStage?>(null)
    override val navigation = actionChannel<StoryIntroNavigation>()

    override fun setStage(stage: StoryIntroStage) {
        this.stage.value = stage
    }

    override fun onContinueClicked() {
        navigation.send(
            when (stage.value ?: return) {
                StoryIntroStage.FIRST -> StoryIntroNavigation.NextStage(StoryIntroStage.SECOND)
                StoryIntroStage.SECOND -> StoryIntroNavigation.NextStage(StoryIntroStage.THIRD)
                StoryIntroStage.THIRD -> StoryIntroNavigation.NextStage(StoryIntroStage.ONBOARDING_LESSON)
                StoryIntroStage.ONBOARDING_LESSON -> StoryIntroNavigation.StudyPlan(StudyPlanType.LESSON)
                StoryIntroStage.PLACEMENT_TEST -> StoryIntroNavigation.StudyPlan(StudyPlanType.PLACEMENT_TEST)
            }
        )
    }
}

/** Builds the story view model; the first two providers give what every view model starts with. */
class StoryIntroViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<StoryIntroViewModelImpl> {
    override fun get() = StoryIntroViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
