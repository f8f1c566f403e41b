/*
 * Sets the validation sheet's peek height to the header's measured height on each global layout
 * pass. The collapsed sheet therefore shows just the header, even after the header resizes.
 */
package lessonitem

import android.view.ViewTreeObserver
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Once laid out, the validation sheet peeks by its header's height. */
class BottomSheetLayoutListener(
    private val fragment: LessonItemContainerFragment,
    private val behavior: BottomSheetBehavior<*>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The window's observer outlives the step container's view.
        if (fragment.view == null) return
        behavior.peekHeight = fragment.binding.headerLayout.height
    }
}
