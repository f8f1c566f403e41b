package lessonsummary

import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import kotlinx.coroutines.flow.StateFlow

interface LessonResultSummaryViewModel {
    val summaryType: StateFlow<LessonResultSummaryType>
    /** The lesson's right answers and all its checked answers. */
    val correctAnswers: Pair<Int, Int>
    fun initialize(args: LessonResultSummaryArgs)
}
