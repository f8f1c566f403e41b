/*
 * Declares what a flash card screen binds to and calls: observable fields for the card's state,
 * flows of one-off events and answers, and the tap handlers that produce them. A card is set up
 * either by initialize with a given expression or by loadExpression with an id; both take whether
 * it is a review card, and the click methods then act on that card.
 */
package flashcard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belriria.student.model.learning.expression.Expression
import kotlinx.coroutines.flow.Flow

/**
 * One flash card: the expression, its translation once the card is tapped, like and dislike (in a review), the
 * favourite mark and the recording. A like marks the expression as a favourite.
 */
interface FlashCardViewModel : base.ViewModel {
    val expression: ObservableField<Expression>
    val translationShown: ObservableBoolean
    val reviewButtonsShown: ObservableBoolean
    val favouriteButtonShown: ObservableBoolean
    /** The card was answered, so it leaves. */
    val timerSwiped: Flow<Unit>
    /** The like button's image (a drawable resource) for the expression's mark. */
    val likeButtonImage: Flow<Int>
    val liked: Flow<Unit>
    val disliked: Flow<Unit>
    /** Each answer: the expression and whether it was liked. */
    val answers: Flow<Pair<Expression, Boolean>>
    fun initialize(expression: Expression, isForReview: Boolean, showFavouriteButton: Boolean = true)
    fun loadExpression(id: Long, isForReview: Boolean)
    fun onAreaClicked()
    fun onLikeClicked()
    fun onDislikeClicked()
    fun onFavouriteClicked()
    fun onAudioClicked()
    fun stopAudio()
}
