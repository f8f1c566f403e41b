/*
 * Checks how LessonResultSummaryType is chosen from LessonResultSummaryArgs, and which views each
 * type keeps hidden until its title has animated. args fixes the other constructor fields and lets
 * each case vary the lesson type, progression and assignment. revealed hosts
 * LessonResultSummaryFragment in a bare FragmentActivity. It reads view alphas right after
 * commitNow, then advances the main looper one second and reads them again.
 */
package lessonsummary

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import com.belriria.student.model.core.LessonType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The result summary's type for a lesson's result, and the views each type reveals after its title. */
@RunWith(RobolectricTestRunner::class)
class LessonResultSummaryTest {
    private fun args(type: LessonType = LessonType.AUDIO_VIDEO_LESSON, progression: Int? = null, assignment: String? = null) =
        LessonResultSummaryArgs(type, "session", progression, null, assignment)

    @Test
    fun typeFollowsTheLessonKindAssignmentAndProgression() {
        // A chat bot lesson gets SUBTITLE_WITH_STARS even when progression is set, so the lesson
        // kind decides first.
        assertEquals(LessonResultSummaryType.SUBTITLE_WITH_STARS, LessonResultSummaryType.of(args(LessonType.CHAT_BOT, progression = 50)))
        // An assignment together with progression gives PA_EXAM. The same progression without an
        // assignment gives stars, and no progression gives no stars.
        assertEquals(LessonResultSummaryType.PA_EXAM, LessonResultSummaryType.of(args(progression = 50, assignment = "a1")))
        assertEquals(LessonResultSummaryType.CORRECT_ANSWERS_WITH_STARS, LessonResultSummaryType.of(args(progression = 50)))
        assertEquals(LessonResultSummaryType.CORRECT_ANSWERS_WITHOUT_STARS, LessonResultSummaryType.of(args()))
    }

    /** The views hidden while the title animates (alpha 0), shown after it (alpha 1). */
    private fun revealed(args: LessonResultSummaryArgs): Pair<List<String>, List<String>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The arguments go under the args key before the fragment is added.
        val fragment = LessonResultSummaryFragment().apply { arguments = bundleOf("args" to args) }
        // commitNow creates the view synchronously, so binding is ready below and the first alphas
        // are read before the animation has run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        val views = mapOf(
            "correctAnswers" to b.correctAnswersContainerView, "subTitle" to b.subTitleContainer,
            "examCorrection" to b.examLessonCorrectionSubTitle,
        )
        fun hidden() = views.filterValues { it.alpha == 0f }.keys.sorted()
        val during = hidden()
        // One second of looper time runs the title animation to its end, after which no listed
        // view may still have alpha 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return during to hidden()
    }

    @Test
    fun eachTypeHidesItsOwnViewsUntilTheTitleHasAnimated() {
        // An exam result hides both the correct-answers block and the exam correction line, a chat
        // bot result hides only its subtitle, and a plain result hides only its correct answers.
        assertEquals(listOf("correctAnswers", "examCorrection") to emptyList<String>(), revealed(args(progression = 50, assignment = "a1")))
        assertEquals(listOf("subTitle") to emptyList<String>(), revealed(args(LessonType.CHAT_BOT)))
        assertEquals(listOf("correctAnswers") to emptyList<String>(), revealed(args()))
    }
}
