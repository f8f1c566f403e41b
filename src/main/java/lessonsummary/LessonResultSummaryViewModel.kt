package lessonsummary

import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import kotlinx.coroutines.flow.StateFlow

interface LessonResultSummaryViewModel {
    val summaryType: StateFlow<LessonResultSummaryType>
    fun initialize(args: LessonResultSummaryArgs)
}
