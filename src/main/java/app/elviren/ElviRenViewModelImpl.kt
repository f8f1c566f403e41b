/*
 * Runs a single-choice video exercise: start loads the options and video once, and
 * SingleAnswerCheck turns a selection into an evaluation request whose backend response sets the
 * result. Answer items and result are exposed straight from the check. Video flows come from the
 * delegated YouTube player state, skipping nulls. ElviRenViewModelImplFactory builds the view
 * model from indexed providers.
 */
package app.elviren

import androidx.lifecycle.viewModelScope
import app.inject.InstanceProvider
import base.BaseViewModel
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model.YouTubeVideo
import com.google.gson.JsonObject
import crash.CrashReporter
import exercise.ExerciseRepository
import exercise.SingleAnswerCheck
import exercise.options
import exercise.string
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import user.UserRepository
import youtube.YouTubePlayerViewModel

/** The YouTube chooser: the step's video plays, a tap on a card sends it to the backend, which checks it. */
class ElviRenViewModelImpl(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val exerciseRepository: ExerciseRepository,
    youTubeRepository: Any?,
    private val youTubePlayerViewModel: YouTubePlayerViewModel,
) : BaseViewModel(crashReporter, userRepository), ElviRenViewModel, YouTubePlayerViewModel by youTubePlayerViewModel {
    /**
     * Holds the lesson id, exercise id, options, answer items and result, and all reads and writes
     * here go through it.
     */
    private val check = SingleAnswerCheck(viewModelScope)
    override val answerItems = check.answerItems
    override val result = check.result
    override val videoId: Flow<String> = videoState().filterNotNull().map { it.id }

    override fun observeVideo(): Flow<YouTubeVideo> = videoState().filterNotNull()

    override fun start(lessonId: Long, exerciseId: Long, data: JsonObject?) {
        // A non-zero exercise id means start already ran, so later calls change nothing. A start
        // with exercise id 0 leaves this guard open.
        if (check.exerciseId != 0L) return
        check.lessonId = lessonId
        check.exerciseId = exerciseId
        check.options.value = data.options("answers")
        loadVideo(data.string("video_id")?.let(::YouTubeVideo))
    }

    override fun selectVideo(id: Long) {
        // When select returns null, no request is sent.
        val request = check.select(id) ?: return
        viewModelScope.launch { evaluate(request) }
    }

    private suspend fun evaluate(request: requests.ExerciseEvaluationRequest) {
        // On error, the retry re-runs evaluate with the same request.
        exerciseRepository.evaluate(check.exerciseId, request).onEach { check.result.value = it.isCorrect }
            .processErrors { retry("evaluateExercise") { evaluate(request) } }.collect()
    }

    override fun onAnswerClicked(item: AnswerItem) = selectVideo(item.answer.id)
}

/** Builds [ElviRenViewModelImpl] from its five providers, in its constructor's order. */
class ElviRenViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : InstanceProvider<ElviRenViewModelImpl> {
    private val p = providers

    /**
     * The index order must match the constructor, and fewer than five providers throw
     * ArrayIndexOutOfBoundsException. p[3] goes in uncast because that parameter is Any?.
     */
    override fun get() = ElviRenViewModelImpl(
        p[0].get() as CrashReporter, p[1].get() as UserRepository, p[2].get() as ExerciseRepository, p[3].get(),
        p[4].get() as YouTubePlayerViewModel,
    )
}
