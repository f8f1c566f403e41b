package lessonsummary

import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import com.belriria.student.model.core.LessonType

enum class LessonResultSummaryType {
    CORRECT_ANSWERS_WITH_STARS, CORRECT_ANSWERS_WITHOUT_STARS, SUBTITLE_WITH_STARS, PLACEMENT_TEST, PA_EXAM;

    companion object {
        /** A chatbot lesson has a subtitle, an assignment is an exam, a lesson with progression earns stars. */
        fun of(args: LessonResultSummaryArgs) = when {
            args.lessonType == LessonType.CHAT_BOT -> SUBTITLE_WITH_STARS
            args.assignmentId != null -> PA_EXAM
            args.progression != null -> CORRECT_ANSWERS_WITH_STARS
            else -> CORRECT_ANSWERS_WITHOUT_STARS
        }
    }
}
