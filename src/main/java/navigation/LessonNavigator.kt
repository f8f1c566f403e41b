package navigation

import android.app.Activity
import android.content.Intent
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import lesson.LessonActivityArgs

/** Starts a lesson: LessonActivity with the lesson's arguments. */
object LessonNavigator {
    fun intent(activity: Activity, arguments: LessonArguments): Intent =
        Intent(activity, LessonActivity::class.java).putExtras(LessonActivityArgs(arguments).toBundle())

    fun startLesson(activity: Activity, arguments: LessonArguments) = activity.startActivity(intent(activity, arguments))
}
