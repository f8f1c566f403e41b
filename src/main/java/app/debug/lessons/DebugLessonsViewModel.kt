package app.debug.lessons

import base.ViewModel as BaseViewModel
import com.belriria.student.feature.debug.lessons.DebugLessonsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.LessonType

interface DebugLessonsViewModel : BaseViewModel {
    /**
     * events is a plain Flow, unlike the state properties, so it has no current value to replay.
     */
    val events: Flow<DebugLessonsEvent>
    val items: StateFlow<List<DebugListItem>>
    val lessonType: StateFlow<LessonType>

    fun selectTypeAt(position: Int)

    fun onItemClicked(item: DebugListItem)

    fun onRetry()
}
