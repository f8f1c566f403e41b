/*
 * Contract for the step container's presenter. It exposes flows for the hud text, goal status,
 * half-expanded sheet flag and current card. Its methods let the container's screens report step
 * ends, card changes and taps.
 */
package lessonitem

import kotlinx.coroutines.flow.StateFlow
import lessoncontent.LessonItem
import status.GoalStatus

/** The step container's own state: its hud message, its validation sheet and the flash cards shown. */
interface LessonPresenter {
    fun hudState(): StateFlow<String?>
    val goalStatus: StateFlow<GoalStatus?>
    val bottomSheetHalfExpanded: StateFlow<Boolean>
    val currentCard: StateFlow<Long?>
    fun initialize(lessonItem: LessonItem?)
    fun showGoalStatus(goalStatus: GoalStatus)
    fun setBottomSheetHalfExpanded(halfExpanded: Boolean)
    fun onLessonContentFinished()
    fun onFlashCardsFinished()
    fun updateCurrentCard(cardId: Long)
    fun onActionButtonClick()
    fun onRetryAreaClick()
}
