/*
 * Shows one expression, which setArgs supplies. A like sends the id to the repository and replaces
 * the shown expression with the one returned. The speaker plays the expression's recording through
 * the shared audio player, and stopAudio halts it.
 */
package expressionitem

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.practice.ExpressionAudio
import app.practice.PracticeRepository
import base.BaseViewModel
import com.belriria.student.model.learning.expression.Expression
import crash.CrashReporter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import user.UserRepository

/** A like toggles the favourite mark on the backend and shows the expression as the backend returns it. */
class ExpressionItemViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val repository: PracticeRepository,
    private val audio: ExpressionAudio,
) : BaseViewModel(crashlytics, userRepository), ExpressionItemViewModel {

    override val expression = ObservableField<Expression>()

    override fun setArgs(expression: Expression) = this.expression.set(expression)

    override fun onLikeClicked() {
        // With no expression set yet, the like is ignored.
        val id = expression.get()?.id ?: return
        viewModelScope.launch {
            // The expression that toggleFavourite returns replaces the shown one, so the favourite
            // mark shows the repository's answer.
            processErrors(flow { emit(repository.toggleFavourite(id)) }) { onError { false } }.collect { expression.set(it) }
        }
    }

    override fun onSpeakerClicked() {
        // An expression without an audio URL plays nothing.
        expression.get()?.audioUrl?.let(audio::play)
    }

    override fun stopAudio() = audio.stop()
}
