package lesson

import android.view.View
import androidx.activity.OnBackPressedCallback
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity

/** Back in the lesson host (kind 2): the lesson decides whether to leave. */
class BackPressCallback(private val target: Any, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        (target as LessonActivity).viewModel.onBackPressed()
    }
}

/** The toolbar's navigation icon in the lesson host (kind 2): the same as back. */
class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as LessonActivity).viewModel.onBackPressed()
    }
}
