package lessonitem

import kotlinx.coroutines.flow.StateFlow

interface LessonPresenter {
    fun hudState(): StateFlow<String?>
    fun onActionButtonClick()
    fun onRetryAreaClick()
}
