/*
 * Sends both the system back press and the toolbar's navigation icon to the shared lesson's
 * onBackPressed. Either one therefore gets the same decision: confirm leaving, show progress or
 * finish.
 */
package lesson

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity

/** Back in the lesson host: the lesson decides whether to leave. */
class BackPressCallback(private val activity: LessonActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.viewModel.onBackPressed()
    }
}

/** The toolbar's navigation icon in the lesson host: the same as back. */
class NavigationClickListener(private val activity: LessonActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.onBackPressed()
    }
}
