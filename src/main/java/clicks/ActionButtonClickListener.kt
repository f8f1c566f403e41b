package clicks

import android.view.View
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment

/** The step container's action button (kind 5). */
class ActionButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = (target as LessonItemContainerFragment).viewModel.onActionButtonClick()
}
