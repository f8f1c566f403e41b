package app.dalsalix

import android.text.SpannableString
import app.answer.GapOption
import app.exercise.fillgap.GapFragment
import app.exercise.fillgap.SolvingFieldTextBuilder
import app.fragment.ExerciseFragments
import app.scope.ViewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DalsaLixModelImpl(
  solvingFieldTextBuilder: SolvingFieldTextBuilder,
  scope: ViewModelScope,
  shouldActivateFirstGap: Boolean,
  fragments: ExerciseFragments
) : DalsaLixModel {

  private val scope: CoroutineScope = scope

  /**
   * Lazy so that `this` is handed over only after construction completes.
   */
  private val currentSolvingFieldTextBuilder by lazy {
    solvingFieldTextBuilder.buildFromExerciseFragments(fragments, this)
  }

  override val gapsCount: Int = fragments.filterIsInstance<GapFragment>().count()

  /**
   * Gap 0 starts active only if requested and at least one gap exists.
   */
  private val _activeGapIndex =
    MutableStateFlow<Long?>(if (shouldActivateFirstGap && gapsCount > 0) 0L else null)
  override val activeGapIndex = _activeGapIndex.asStateFlow()
  private val _selectedAnswerByGapIndex =
    MutableStateFlow<Map<Long, GapOption>>(mapOf())
  override val selectedAnswerByGapIndex = _selectedAnswerByGapIndex.asStateFlow()
  private val resultByGapIndex: MutableStateFlow<Map<Long, Boolean>> =
    MutableStateFlow(mapOf())

  /**
   * The text stays empty until the first subscription, and the upstream stops when no collector
   * remains.
   */
  override val solvingFieldText: StateFlow<CharSequence> by lazy {
    combine(
      activeGapIndex,
      _selectedAnswerByGapIndex,
      resultByGapIndex
    ) { index, answers, results ->
      val builder = currentSolvingFieldTextBuilder.buildFromId(index)
      builder.setSelectedAnswers(answers)
      builder.setResults(results)
      builder.build()
    }.stateIn(
      scope = scope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = SpannableString("")
    )
  }

  override fun onAnswerSelected(selectedOption: GapOption) {
    scope.launch {
      // Without an active gap the selection is ignored.
      val currentActiveGapIndexValue = _activeGapIndex.first() ?: return@launch
      _selectedAnswerByGapIndex.update { currentMap ->
        currentMap + (currentActiveGapIndexValue to selectedOption)
      }
      // Read after the update, so the just-answered gap is excluded. Example: with 4 gaps, active
      // gap 2 and answers {0,2}, the candidates 2,3,0,1 leave 3.
      val selectedAnswers = _selectedAnswerByGapIndex.first()
      // Next unanswered gap, searching from the current one and wrapping around to the start.
      with(
        (currentActiveGapIndexValue until gapsCount) +
          (0 until currentActiveGapIndexValue) -
          selectedAnswers.keys
      ) {
        // Once every gap is answered, the active gap stays where it was.
        firstOrNull()?.let { _activeGapIndex.value = it }
      }
    }
  }

  override fun clearActiveGap() {
    _activeGapIndex.value = null
  }

  override fun setResultByGapIndex(resultByGapIndex: Map<Long, Boolean>) {
    this.resultByGapIndex.value = resultByGapIndex
  }
}
