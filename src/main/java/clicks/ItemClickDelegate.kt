/*
 * Passes a tapped answer item to the fill the gap fragment's view model as the selected answer.
 */
package clicks

import app.elviren.AnswerItem
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment

/** A tapped answer card of fill the gap fills the active gap. */
class ItemClickDelegate(private val fragment: DalsaLixFragment) : (AnswerItem) -> Unit {
    override fun invoke(item: AnswerItem) = fragment.viewModel.onAnswerSelected(item)
}
