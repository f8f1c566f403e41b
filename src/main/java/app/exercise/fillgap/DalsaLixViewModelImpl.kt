/*
 * Drives a fill-the-gap exercise. start builds a solving model from the step text, and the answer
 * cards are derived by combining the options, the model's gap-to-answer map and the backend's
 * per-gap results. Each selection that completes all gaps is sent for evaluation. The response
 * clears the active gap, marks gap results in the model and sets the overall result, which then
 * blocks further selections. DalsaLixViewModelFactory builds the view model from eight indexed
 * providers.
 */
package app.exercise.fillgap

import androidx.lifecycle.viewModelScope
import app.answer.GapOption
import app.audio.AudioPlayerViewModel
import app.dalsalix.DalsaLixModel
import app.dalsalix.ExerciseWithGapsSolution
import app.elviren.AnswerItem
import app.elviren.CardState
import app.scope.ViewModelScope
import base.BaseViewModel
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import com.google.gson.JsonObject
import crash.CrashReporter
import exercise.ExerciseRepository
import exercise.options
import exercise.string
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import requests.ExerciseEvaluationRequest
import user.UserRepository
import youtube.YouTubePlayerViewModel

typealias DalsaLixViewModel = dalsalix.DalsaLixViewModel

/**
 * Fill the gap: the step's text ({{n}} marks a gap) and options. Choosing an option fills the active gap; once every
 * gap is filled the solution goes to the backend, whose result marks the gaps and the chosen cards.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DalsaLixViewModelImpl(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val exerciseRepository: ExerciseRepository,
    private val answerValidator: AnswerValidator,
    keyboardManager: Any?,
    analytics: Any?,
    private val youTubePlayerViewModel: YouTubePlayerViewModel,
    audioPlayerViewModel: AudioPlayerViewModel?,
) : BaseViewModel(crashReporter, userRepository), DalsaLixViewModel, YouTubePlayerViewModel by youTubePlayerViewModel {
    /**
     * Null until start, and also the guard that makes start run only once.
     */
    private val model = MutableStateFlow<DalsaLixModel?>(null)
    private val options = MutableStateFlow<List<GapOption>>(emptyList())
    /**
     * Per-gap correctness by gap index from the last evaluation, empty before any response.
     */
    private val gapResults = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    /**
     * Null until a response arrives; once it is set, onAnswerSelected ignores taps.
     */
    override val result = MutableStateFlow<Boolean?>(null)
    private var lessonId = 0L
    private var exerciseId = 0L

    override fun start(lessonId: Long, exerciseId: Long, data: JsonObject?) {
        if (model.value != null) return
        this.lessonId = lessonId
        this.exerciseId = exerciseId
        options.value = data.options("options")
        model.value = SolvingFieldFactoryImpl(SolvingFieldTextBuilderImpl())
            .build(ViewModelScope(viewModelScope), data.string("text").orEmpty(), true)
        loadVideo(data.string("video_id")?.let(::YouTubeVideo))
    }

    /**
     * For each option, the gaps holding it decide the card: none gives DEFAULT, any false result
     * gives INCORRECT, all true gives CORRECT, and anything else gives SELECTED. Example: gaps {0:
     * A, 1: A} with results {0: true, 1: false} make A INCORRECT and an unused B DEFAULT. Before
     * any response the results map is empty, so a placed A is SELECTED.
     */
    override val answerItems: StateFlow<List<AnswerItem>> = model.filterNotNull()
        .flatMapLatest { it.selectedAnswerByGapIndex }
        .let { selected ->
            combine(options, selected, gapResults) { options, answers, results ->
                options.map { option ->
                    val gaps = answers.filterValues { it.id == option.id }.keys
                    val state = when {
                        gaps.isEmpty() -> CardState.DEFAULT
                        gaps.any { results[it] == false } -> CardState.INCORRECT
                        gaps.all { results[it] == true } -> CardState.CORRECT
                        else -> CardState.SELECTED
                    }
                    AnswerItem(state, option)
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Emits empty text until start has built a model.
     */
    override fun solvingTextFlow(): Flow<CharSequence> = model.flatMapLatest { it?.solvingFieldText ?: flowOf("") }

    override fun onAnswerSelected(item: AnswerItem) {
        val model = model.value ?: return
        if (result.value != null || model.activeGapIndex.value == null) return
        model.onAnswerSelected(item.answer)
        viewModelScope.launch {
            // Waits for the model's map to show this answer in some gap before checking
            // completeness. If the answer already filled another gap, the current map matches at
            // once.
            val answers = model.selectedAnswerByGapIndex.first { item.answer in it.values }
            if (answerValidator.isComplete(answers, model.gapsCount)) {
                // The lesson id, as text, is used as the session id.
                evaluate(ExerciseWithGapsSolution(lessonId, exerciseId, lessonId.toString(), answers))
            }
        }
    }

    private suspend fun evaluate(solution: ExerciseWithGapsSolution) {
        // Gap indices become string keys and options become their ids; for example, {0: option 7}
        // gives {"0": 7}.
        val request = ExerciseEvaluationRequest(
            solution.lessonId, solution.sessionId, solution.gapAnswers.entries.associate { it.key.toString() to it.value.id },
        )
        // On error, the retry repeats evaluate with the same solution.
        exerciseRepository.evaluate(solution.exerciseId, request).onEach { response ->
            val results = response.results.mapKeys { it.key.toLong() }
            // The model is updated before gapResults and result, so the card states and the
            // blocking result follow the marked gaps.
            model.value?.apply {
                clearActiveGap()
                setResultByGapIndex(results)
            }
            gapResults.value = results
            result.value = response.isCorrect
        }.processErrors { retry("evaluateExercise") { evaluate(solution) } }.collect()
    }
}

/** Builds [DalsaLixViewModelImpl] from its eight providers, in its constructor's order. */
class DalsaLixViewModelFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<DalsaLixViewModelImpl> {
    private val p = providers

    /**
     * The order matches the constructor: p[4] and p[5] go in uncast, p[7] may be null, and fewer
     * than eight providers throw ArrayIndexOutOfBoundsException.
     */
    override fun get() = DalsaLixViewModelImpl(
        p[0].get() as CrashReporter, p[1].get() as UserRepository, p[2].get() as ExerciseRepository,
        p[3].get() as AnswerValidator, p[4].get(), p[5].get(), p[6].get() as YouTubePlayerViewModel,
        p[7].get() as AudioPlayerViewModel?,
    )
}
