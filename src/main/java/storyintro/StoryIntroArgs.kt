/*
 * Navigation argument for the story intro screen, and the places a stage can lead to.
 */
package storyintro

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage
import studyplan.StudyPlanType

class StoryIntroArgs(val stage: StoryIntroStage) : NavArgs {
    /**
     * The key must match the one fromBundle reads.
     */
    fun toBundle() = Bundle().apply { putParcelable("stage", stage) }

    companion object {
        /**
         * A bundle without a stage starts at FIRST.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = StoryIntroArgs(bundle.getParcelable("stage") ?: StoryIntroStage.FIRST)
    }
}

/** Where the story goes on from a stage. */
sealed class StoryIntroNavigation {
    class NextStage(val stage: StoryIntroStage) : StoryIntroNavigation()
    class StudyPlan(val type: StudyPlanType) : StoryIntroNavigation()
}
