/*
 * Suspending function object that collects the view model's solving text flow and writes each
 * emitted value into the fragment's dalsaLixSentences view. Calling invoke runs that collection,
 * which suspends while the flow keeps emitting or until the calling coroutine is cancelled.
 */
package app.exercise.fillgap

import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine that observes the view model's solving text and shows it in the fragment.
 */
class DalsaLixObserverCoroutine(
  private val fragment: DalsaLixFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = collectSolvingText(fragment)

  suspend fun collectSolvingText(fragment: DalsaLixFragment) {
    fragment.viewModel
      .solvingTextFlow()
      .collect(DalsaLixTextCollector(fragment))
  }

  class DalsaLixTextCollector(
    private val fragment: DalsaLixFragment,
  ) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
      fragment.binding.dalsaLixSentences.setText(value)
    }
  }
}
