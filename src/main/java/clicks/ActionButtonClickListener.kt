/*
 * Forwards the click to the step container's view model. The clicked view is not used.
 */
package clicks

import android.view.View
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment

/** The step container's action button. */
class ActionButtonClickListener(private val fragment: LessonItemContainerFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.viewModel.onActionButtonClick()
}
