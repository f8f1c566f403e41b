/*
 * Declares the Practice tab's expressions page view model. Rows come from categories. A tap on a
 * row sends its list through openList, and a review tap sends a lesson to start through
 * startReview.
 */
package expressions

import practiceexpressions.PracticeExpressionItem
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import expressionlist.ExpressionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow


/** The Practice tab's expressions page: the favourites, the active and passive expressions and each category. */
interface PracticeExpressionsViewModel : base.ViewModel {
    /**
     * Each item pairs a list with its expression count, which may be null.
     */
    val categories: StateFlow<List<PracticeExpressionItem>>
    /** The lists to open. */
    val openList: Flow<ExpressionList>
    /** The flash-card reviews (vocabulary practice lessons) to start. */
    val startReview: Flow<LessonArguments>
    /**
     * Fetches the categories again from the repository.
     */
    fun refresh()
    fun onPracticeExpressionClicked(category: PracticeExpressionItem)
    fun onReviewClicked(category: PracticeExpressionItem)
}
