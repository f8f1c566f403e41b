/*
 * Chooses how a card is shown. Only the selected card takes its state from the lesson content's
 * correctness, and every other card keeps the default.
 */
@file:JvmName("CardStateResolver")

package app.elviren

import lesson.LessonContent

fun resolveCardState(
    id: Long,
    selectedId: Long?,
    lessonContent: LessonContent?,
    defaultCardState: CardState,
): CardState {
    var cardState = defaultCardState
    if (selectedId == id) {
        // If lessonContent is null, or isCorrect() returns null, the selected card shows SELECTED.
        cardState = when (lessonContent?.isCorrect()) {
            true -> CardState.CORRECT
            false -> CardState.INCORRECT
            null -> CardState.SELECTED
        }
    }

    return cardState
}
