/*
 * Holds the lesson summary's type and score. The type stays CORRECT_ANSWERS_WITHOUT_STARS until
 * initialize derives it from the args.
 */
package lessonsummary

import androidx.lifecycle.ViewModel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import kotlinx.coroutines.flow.MutableStateFlow

class LessonResultSummaryViewModelImpl(checkedAnswers: List<Boolean>) : ViewModel(), LessonResultSummaryViewModel {
    override val summaryType = MutableStateFlow(LessonResultSummaryType.CORRECT_ANSWERS_WITHOUT_STARS)
    /**
     * The score is fixed at construction, with right answers first: [true, false, true] gives 2 to
     * 3, and an empty list gives 0 to 0.
     */
    override val correctAnswers = checkedAnswers.count { it } to checkedAnswers.size

    override fun initialize(args: LessonResultSummaryArgs) {
        summaryType.value = LessonResultSummaryType.of(args)
    }
}
