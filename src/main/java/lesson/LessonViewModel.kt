package lesson

import kotlinx.coroutines.flow.StateFlow
import model.LessonContent
import state.ResultState

interface LessonViewModel {
    fun loadingButtonVisible(): StateFlow<Boolean>
    fun lessonContent(): StateFlow<ResultState<LessonContent>?>
    fun showProgress(): StateFlow<Boolean>
    fun loadingButtonEnabled(): StateFlow<Boolean?>
    fun countdown(): StateFlow<Any?>
    fun onLoadingButtonClick()
}
