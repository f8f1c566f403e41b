/*
 * Sets out the debug lessons screen's contract: a navigation command stream, the checkable item
 * list and the selected lesson type (null allowed), plus three user actions that drive them.
 */
package app.debug.lessons

import base.ViewModel as BaseViewModel
import com.belriria.student.feature.debug.lessons.DebugLessonsNavigationCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.DebugLessonItem

interface DebugLessonsViewModel : BaseViewModel {
    val events: Flow<DebugLessonsNavigationCommand>
    val items: StateFlow<List<DebugListItem>>
    val lessonType: StateFlow<DebugLessonItem?>

    fun selectTypeAt(position: Int)

    fun onItemClicked(item: DebugListItem)

    fun onStartButtonClicked()
}
