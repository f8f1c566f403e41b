/*
 * Starts the lesson activity, which is named by its class name, and passes the lesson arguments as
 * an extra.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments

/** Opens the lesson screens for a lesson. */
object LessonNavigator {
    /**
     * The class is named by string, so a wrong name fails only at start, with
     * ActivityNotFoundException.
     */
    const val LESSON_ACTIVITY = "com.belriria.student.feature.dashboard.learning.lesson.LessonActivity"
    const val EXTRA_LESSON_ARGUMENTS = "lessonArguments"

    fun startLesson(context: Context, arguments: LessonArguments) {
        val intent = Intent().setClassName(context, LESSON_ACTIVITY).putExtra(EXTRA_LESSON_ARGUMENTS, arguments)
        // A context that is not an Activity, such as the application, has no task to join, so it
        // needs NEW_TASK to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
