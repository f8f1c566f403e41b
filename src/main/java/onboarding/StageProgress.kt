package onboarding

import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage

/** How far the user is in the onboarding story: the stages done, in order (the lesson and the placement test share the last). */
enum class StageProgress {
    NONE, FIRST, SECOND, THIRD, LAST;

    fun previous(): StageProgress = if (this == NONE) NONE else entries[ordinal - 1]

    companion object {
        fun of(stage: StoryIntroStage): StageProgress = when (stage) {
            StoryIntroStage.FIRST -> FIRST
            StoryIntroStage.SECOND -> SECOND
            StoryIntroStage.THIRD -> THIRD
            StoryIntroStage.ONBOARDING_LESSON, StoryIntroStage.PLACEMENT_TEST -> LAST
        }
    }
}
