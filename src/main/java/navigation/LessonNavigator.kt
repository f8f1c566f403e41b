package navigation

import android.app.Activity
import android.content.Intent
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments

/** Opens the lesson screen with its navigation argument "lessonArguments". */
object LessonNavigator {
    fun startLesson(activity: Activity, arguments: LessonArguments) {
        activity.startActivity(
            Intent().setClassName(activity, "com.belriria.student.feature.dashboard.learning.lesson.LessonActivity")
                .putExtra("lessonArguments", arguments)
        )
    }
}
