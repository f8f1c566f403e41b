/*
 * Declares the single-expression screen's view model, whose expression field is observable for
 * data binding.
 */
package expressionitem

import androidx.databinding.ObservableField
import com.belriria.student.model.learning.expression.Expression

/** One expression on its own: its text, its recording and the like (favourite) button. */
interface ExpressionItemViewModel : base.ViewModel {
    val expression: ObservableField<Expression>
    fun setArgs(expression: Expression)
    fun onLikeClicked()
    fun onSpeakerClicked()
    fun stopAudio()
}
