/*
 * Loads a lesson through the repository and copies its transcript lines and expressions into state
 * flows. Each list falls back to empty when the lesson has no content or lacks that part.
 */
package transcript

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lesson.LessonExpression
import lesson.LessonRepository
import lesson.TranscriptLine

/** The lesson's transcript and expressions; a clicked expression shows its translation. */
class TranscriptViewModel(private val lessonRepository: LessonRepository) : ViewModel() {
    val transcript = MutableStateFlow<List<TranscriptLine>>(emptyList())
    val expressions = MutableStateFlow<List<LessonExpression>>(emptyList())
    /**
     * Read-only to callers; onExpressionClicked writes it by casting it back to MutableStateFlow.
     */
    val selectedExpression: StateFlow<LessonExpression?> = MutableStateFlow(null)

    fun loadTranscript(lessonId: Long) {
        viewModelScope.launch {
            // Every emission of the lesson flow replaces both lists; a failure is caught and
            // leaves them as they were.
            lessonRepository.getLesson(lessonId).onEach { lesson ->
                transcript.value = lesson.content?.transcript.orEmpty()
                expressions.value = lesson.content?.expressions.orEmpty()
            }.catch { }.collect()
        }
    }

    /**
     * Toggles the selection: clicking the selected expression again clears it to null, and a
     * different one replaces it.
     */
    fun onExpressionClicked(expression: LessonExpression) {
        (selectedExpression as MutableStateFlow).value = expression.takeIf { it != selectedExpression.value }
    }
}
