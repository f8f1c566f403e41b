/*
 * Builds the expressions page. The three fixed lists are shown at once, and each refresh replaces
 * the rest with the repository's tags. Opening a list is an action the screen collects. A review
 * first asks the repository for that list's lesson id, then sends it as a vocabulary practice
 * lesson.
 */
package expressions

import practiceexpressions.PracticeExpressionItem
import androidx.lifecycle.viewModelScope
import app.practice.PracticeRepository
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import crash.CrashReporter
import expressionlist.ExpressionList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import user.UserRepository

/**
 * The fixed lists (untitled: the screens name them) come first, then the backend's categories. A review is the
 * list's expression test, a vocabulary practice lesson.
 */
class PracticeExpressionsViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val repository: PracticeRepository,
) : BaseViewModel(crashlytics, userRepository), PracticeExpressionsViewModel {

    /**
     * Untitled, so displayTitle names them by kind; their count is null.
     */
    private val fixed = listOf(ExpressionList.Kind.FAVOURITE, ExpressionList.Kind.ACTIVE, ExpressionList.Kind.PASSIVE)
        .map { PracticeExpressionItem(ExpressionList("", it), null) }
    /**
     * Starts with only the fixed lists, so the page has rows before the tags arrive.
     */
    private val _categories = MutableStateFlow(fixed)
    override val categories = _categories.asStateFlow()
    override val openList = actionChannel<ExpressionList>()
    override val startReview = actionChannel<LessonArguments>()

    init {
        // The tags are requested as soon as the view model is built.
        refresh()
    }

    override fun refresh() {
        viewModelScope.launch {
            processErrors(flow { emit(repository.tags()) }) { onError { false } }.collect { tags ->
                _categories.value = fixed + tags.map { PracticeExpressionItem(ExpressionList(it.name, ExpressionList.Kind.TAG, it.id), it.count) }
            }
        }
    }

    override fun onPracticeExpressionClicked(category: PracticeExpressionItem) = openList.send(category.list)

    override fun onReviewClicked(category: PracticeExpressionItem) {
        viewModelScope.launch {
            // Every review tap launches its own request, and the lesson id the repository returns
            // becomes a vocabulary practice lesson.
            processErrors(flow { emit(repository.reviewLesson(category.list)) }) { onError { false } }
                .collect { startReview.send(LessonArguments(it, LessonType.VOCABULARY_PRACTICE)) }
        }
    }
}
