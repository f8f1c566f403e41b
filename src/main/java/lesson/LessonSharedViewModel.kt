/*
 * Runs one lesson from start to end. initialize loads the lesson, then either sends the intro or
 * opens step 0. Step screens report checks and completions, which are recorded per step, and
 * nextStep advances currentStep until the steps run out. finishLesson then posts the answers for
 * evaluation and sends the summary, after which back presses lead to progress and then to a Finish
 * event. This activity-scoped instance holds one sessionId and one answer map for the whole
 * lesson.
 */
package lesson

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.LessonContent
import requests.LessonEvaluationRequest
import state.ResultState
import user.UserRepository
import java.util.UUID

/** The lesson of a LessonActivity, shared (activity-scoped) with its step screens. */
open class LessonSharedViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val lessonRepository: LessonRepository,
) : BaseViewModel(crashlytics, userRepository), LessonViewModel {
    override val lesson = MutableStateFlow<Lesson?>(null)
    override val currentStep = MutableStateFlow(-1)
    override val exerciseId = MutableStateFlow<Long?>(null)
    override val isPaused = MutableStateFlow(false)
    override val navigation = actionChannel<LessonNavigation>()
    override val events = actionChannel<LessonEvent>()

    private var arguments: LessonArguments? = null
    /**
     * One id per view model instance, sent with the evaluation and in the summary arguments.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Keyed by step id as text. Insertion order follows the steps, and a repeated step id
     * overwrites its earlier answer.
     */
    private val answers = LinkedHashMap<String, Boolean>()
    private var learningExperience: String? = null
    /**
     * Becomes true only when the evaluation reply arrives. Until then, back asks the user to
     * confirm leaving.
     */
    private var finished = false
    private var progression: Int? = null
    private var progressShown = false
    /**
     * Holds the result of the last onExerciseChecked and is cleared when the step finishes. Null
     * means the step was never checked.
     */
    private var checked: Boolean? = null
    /** The answers the backend checked in this lesson, in order. */
    val checkedAnswers = ArrayList<Boolean>()

    override fun initialize(lessonArguments: LessonArguments) {
        // A second call is ignored, so the lesson loads once per view model.
        if (arguments != null) return
        arguments = lessonArguments
        viewModelScope.launch {
            processErrors(lessonRepository.getLesson(lessonArguments.lessonId).onEach { loaded ->
                lesson.value = loaded
                val descriptor = loaded.descriptor
                // Without a descriptor the lesson starts at once: currentStep goes from -1 to 0.
                if (descriptor != null) navigation.send(LessonNavigation.Intro(descriptor)) else nextStep()
            }) {
                // A load failure becomes an Error event carrying the exception's message.
                onError { events.send(LessonEvent.Error(it.message)); true }
            }.collect()
        }
    }

    override fun onStop() {}

    override fun onIntroShown() = pauseLesson()

    override fun onButtonClick() {
        resumeLesson()
        // Only the first press after the intro starts the lesson; later presses just resume it.
        if (currentStep.value < 0) nextStep()
    }

    /**
     * An exercise that was never checked counts as correct.
     */
    override fun onExerciseFinished() = onExerciseFinished(checked ?: true)

    override fun onExerciseFinished(correct: Boolean) {
        // Does nothing before the first step (index -1) or when no lesson is loaded.
        val step = lesson.value?.steps?.getOrNull(currentStep.value) ?: return
        answers[step.id.toString()] = correct
        // Only answers that went through onExerciseChecked are added to checkedAnswers.
        if (checked != null) checkedAnswers += correct
        checked = null
        // The next step then reads null from lessonContent until it is checked.
        validationContent.value = null
        nextStep()
    }

    /** The checked answer shows in the step container's sheet; its action button goes on with [onExerciseFinished]. */
    override fun onExerciseChecked(correct: Boolean, rightAnswer: String?) {
        checked = correct
        // The right answer is kept only when the answer is wrong. (false, "cat") gives subtitle
        // "cat"; (true, "cat") gives null.
        validationContent.value = ResultState.Success(ExerciseResultContent(correct, rightAnswer?.takeUnless { correct }))
    }

    override fun onFlashCardDismissed() = resumeLesson()

    override fun resumeLesson() {
        isPaused.value = false
    }

    override fun pauseLesson() {
        isPaused.value = true
    }

    override fun onChoiceSelected(choice: Choice) {
        if (choice == Choice.LEAVE_LESSON) events.send(LessonEvent.Finish(null))
    }

    override fun onViewReady() {}

    override fun setExerciseId(exerciseId: Long?) {
        this.exerciseId.value = exerciseId
    }

    override fun onPagerClosed() = resumeLesson()

    override fun onChatbotResumed() = resumeLesson()

    override fun onChatbotPaused() = pauseLesson()

    override fun onChatbotViewCreated() {}

    override fun onSettingsMenuClicked() {
        navigation.send(LessonNavigation.Menu(isUpdated = false, shouldReportFinished = finished))
    }

    /**
     * Back during the lesson asks first; after the summary of a lesson with progression it shows the user's
     * progress, then leaves with the lesson's result.
     */
    override fun onBackPressed() {
        when {
            !finished -> events.send(LessonEvent.ConfirmLeave)
            // Progress shows only for a finished lesson whose evaluation returned a progression,
            // and only once. With progression 40, the first back opens Progress and the next one
            // sends Finish.
            progression != null && !progressShown -> {
                progressShown = true
                navigation.send(LessonNavigation.Progress(lesson.value?.id ?: 0L))
            }
            else -> events.send(LessonEvent.Finish(learningExperience))
        }
    }

    /** Shows the next step in the lesson's order, or ends the lesson after the last one. */
    private fun nextStep() {
        val steps = lesson.value?.steps ?: return
        val next = currentStep.value + 1
        // With 3 steps, index 2 is the last one. The following call computes 3, which is not below
        // 3, so it finishes the lesson.
        if (next < steps.size) {
            currentStep.value = next
        } else if (!finished) {
            finishLesson()
        }
    }

    private fun finishLesson() {
        val current = lesson.value ?: return
        viewModelScope.launch {
            // The correct count is the number of true answers: {"11": true, "12": false} sends 1,
            // along with the full map.
            val request = LessonEvaluationRequest(current.id, answers.count { it.value }, sessionId, answers)
            processErrors(lessonRepository.evaluate(request).onEach { result ->
                finished = true
                learningExperience = result.learningExperience
                progression = result.progression
                navigation.send(
                    LessonNavigation.Summary(LessonResultSummaryArgs(current.type, sessionId, result.progression))
                )
            }) {
                // On failure, processErrors is given a retry that runs finishLesson again with the
                // same answers and session id.
                retry("finishLesson") { finishLesson() }
            }.collect()
        }
    }

    private val validationButtonVisible = MutableStateFlow(false)
    private val validationContent = MutableStateFlow<ResultState<LessonContent>?>(null)
    private val progressVisible = MutableStateFlow(false)
    private val validationButtonEnabled = MutableStateFlow<Boolean?>(true)
    private val validationCountdown = MutableStateFlow<Any?>(null)

    override fun loadingButtonVisible(): StateFlow<Boolean> = validationButtonVisible
    /**
     * onExerciseChecked fills this flow and onExerciseFinished clears it. The step container's
     * ContentStateCollector expands the sheet on each non-null value.
     */
    override fun lessonContent(): StateFlow<ResultState<LessonContent>?> = validationContent
    override fun showProgress(): StateFlow<Boolean> = progressVisible
    override fun loadingButtonEnabled(): StateFlow<Boolean?> = validationButtonEnabled
    override fun countdown(): StateFlow<Any?> = validationCountdown
    override fun onLoadingButtonClick() = onExerciseFinished()
}
