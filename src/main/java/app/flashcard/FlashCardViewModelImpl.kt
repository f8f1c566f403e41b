/*
 * Drives one flash card, with the expression view model as the single source of the shown
 * expression. Its value is mirrored into an observable field for binding, and favourite changes go
 * through it so the star follows the backend's answer. Like and dislike taps emit on action
 * channels for the pager, and audio plays the expression's recording.
 */
package app.flashcard

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.learning.expression.Expression
import crash.CrashReporter
import flashcard.FlashCardViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import user.UserRepository

/** The card shows what [expressionViewModel] holds; [audio] plays its recording. */
class FlashCardViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val audio: AudioPlayerViewModelImpl,
    private val expressionViewModel: ExpressionViewModel,
) : BaseViewModel(crashlytics, userRepository), FlashCardViewModel {

    /**
     * Empty until the expression view model first holds one; answer, favourite and audio taps do
     * nothing before then.
     */
    override val expression = ObservableField<Expression>()
    override val translationShown = ObservableBoolean(false)
    override val reviewButtonsShown = ObservableBoolean(false)
    override val favouriteButtonShown = ObservableBoolean(true)
    override val timerSwiped = actionChannel<Unit>()
    override val liked = actionChannel<Unit>()
    override val disliked = actionChannel<Unit>()
    override val answers = actionChannel<Pair<Expression, Boolean>>()
    override val likeButtonImage = expressionViewModel.expression.filterNotNull().map {
        if (it.isFavourite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
    }

    init {
        // Runs for the view model's lifetime, so both initialize and loadExpression end up filling
        // the field here.
        viewModelScope.launch { expressionViewModel.expression.filterNotNull().collect { expression.set(it) } }
    }

    override fun initialize(expression: Expression, isForReview: Boolean, showFavouriteButton: Boolean) {
        reviewButtonsShown.set(isForReview)
        favouriteButtonShown.set(showFavouriteButton)
        expressionViewModel.show(expression)
    }

    /**
     * Leaves favouriteButtonShown as it was.
     */
    override fun loadExpression(id: Long, isForReview: Boolean) {
        reviewButtonsShown.set(isForReview)
        expressionViewModel.load(id)
    }

    override fun onAreaClicked() = translationShown.set(!translationShown.get())

    override fun onLikeClicked() = answer(true)

    override fun onDislikeClicked() = answer(false)

    /**
     * Emits in this order: favourite set (like only), liked or disliked, timerSwiped, then
     * answers. A dislike never clears the favourite, and liking a favourite sends no toggle.
     */
    private fun answer(like: Boolean) {
        val current = expression.get() ?: return
        if (like) expressionViewModel.setFavourite(true)
        (if (like) liked else disliked).send(Unit)
        timerSwiped.send(Unit)
        answers.send(current to like)
    }

    override fun onFavouriteClicked() {
        val current = expression.get() ?: return
        expressionViewModel.setFavourite(!current.isFavourite)
    }

    override fun onAudioClicked() {
        // Nothing plays when the expression has no audio URL.
        expression.get()?.audioUrl?.let(audio::play)
    }

    override fun stopAudio() = audio.stop()
}
