package clicks

import app.elviren.AnswerItem
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment

/** A tapped answer card of fill the gap (kind 1) fills the active gap. */
class ItemClickDelegate(private val target: Any, private val kind: Int) : (AnswerItem) -> Unit {
    override fun invoke(item: AnswerItem) = (target as DalsaLixFragment).viewModel.onAnswerSelected(item)
}
