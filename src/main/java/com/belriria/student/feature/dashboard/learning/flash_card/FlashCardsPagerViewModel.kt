/*
 * Contract between the flash-card pager screen and its view model. Page state and one-off scroll
 * and finish signals flow out; page changes, answers, skips and audio stops flow in.
 */
package com.belriria.student.feature.dashboard.learning.flash_card

import com.belriria.student.model.learning.expression.Expression
import kotlinx.coroutines.flow.Flow

/** A review session: one card per expression, each answered in turn; the session ends after the last. */
interface FlashCardsPagerViewModel : base.ViewModel {
    /** The page to show at once (the page the session is on when the view is made). */
    val currentPage: Flow<Int>
    /** The page to scroll to. */
    val scrollToPage: Flow<Int>
    /**
     * Emits once the session is over.
     */
    val finished: Flow<Unit>
    fun initialize(expressions: List<Expression>, isOnboarding: Boolean)
    fun onPageChanged(position: Int)
    fun onCardAnswered(expression: Expression, liked: Boolean)
    /** A card's expression as it came back from its sheet. */
    fun onExpressionResult(expression: Expression)
    fun skip()
    fun stopAudio()
}
