/*
 * Holds the container's own state in flows. It forwards step endings and retries to the shared
 * LessonViewModel, which decides what comes next.
 */
package lessonitem

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import lesson.LessonViewModel
import lessoncontent.LessonItem
import status.GoalStatus

/** The step container's presenter; steps end through the shared lesson. */
class LessonPresenterImpl(private val lesson: LessonViewModel) : ViewModel(), LessonPresenter {
    private val hud = MutableStateFlow<String?>(null)
    override val goalStatus = MutableStateFlow<GoalStatus?>(null)
    override val bottomSheetHalfExpanded = MutableStateFlow(false)
    override val currentCard = MutableStateFlow<Long?>(null)
    /**
     * Set only through initialize.
     */
    var lessonItem: LessonItem? = null
        private set

    override fun hudState() = hud

    override fun initialize(lessonItem: LessonItem?) {
        this.lessonItem = lessonItem
    }

    override fun showGoalStatus(goalStatus: GoalStatus) {
        this.goalStatus.value = goalStatus
        // A goal status also puts its title in the hud, and ViewModelStateCollector shows the
        // tooltip for it.
        hud.value = goalStatus.title
    }

    override fun setBottomSheetHalfExpanded(halfExpanded: Boolean) {
        bottomSheetHalfExpanded.value = halfExpanded
    }

    /**
     * Content, flash cards and the action button all finish the step through onExerciseFinished().
     * Each therefore counts as correct unless a check said otherwise.
     */
    override fun onLessonContentFinished() = lesson.onExerciseFinished()

    override fun onFlashCardsFinished() = lesson.onExerciseFinished()

    override fun updateCurrentCard(cardId: Long) {
        currentCard.value = cardId
    }

    override fun onActionButtonClick() = lesson.onExerciseFinished()

    override fun onRetryAreaClick() = lesson.resumeLesson()
}
