/*
 * Declares the contract between the lesson host, its step screens and the lesson's state. State
 * flows carry the lesson, the step index and the pause, and one-off flows carry navigation and
 * events. The methods are the calls that step screens and the host make. The sealed classes are
 * the messages the host's collectors turn into navigation and activity results, and
 * ExerciseResultContent is what the validation sheet shows.
 */
package lesson

import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.LessonContent
import state.ResultState

/**
 * The lesson shared by its host activity and every step screen: the lesson data, the current step, the intro, the
 * menu and the end of the lesson (LessonSharedViewModel).
 */
interface LessonViewModel {
    val lesson: StateFlow<Lesson?>
    /** The index of the step shown, -1 before the first. */
    val currentStep: StateFlow<Int>
    val exerciseId: StateFlow<Long?>
    /**
     * True between pauseLesson and resumeLesson; the step container dims the steps meanwhile.
     */
    val isPaused: StateFlow<Boolean>
    /** Where the host goes next. */
    val navigation: Flow<LessonNavigation>
    /** What the host shows or does once. */
    val events: Flow<LessonEvent>

    fun initialize(lessonArguments: LessonArguments)
    fun onStop()
    fun onIntroShown()
    fun onButtonClick()
    fun onExerciseFinished()
    fun onExerciseFinished(correct: Boolean)
    fun onExerciseChecked(correct: Boolean, rightAnswer: String?)
    fun onFlashCardDismissed()
    fun resumeLesson()
    fun pauseLesson()
    fun onChoiceSelected(choice: Choice)
    fun onViewReady()
    fun setExerciseId(exerciseId: Long?)
    fun onPagerClosed()
    fun onChatbotResumed()
    fun onChatbotPaused()
    fun onChatbotViewCreated()
    fun onSettingsMenuClicked()
    fun onBackPressed()
    /**
     * Does nothing unless an implementation overrides it.
     */
    fun updateFavouriteState(state: com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl.ExpressionsFavouriteState) {}

    // The validation sheet of the step container.
    fun loadingButtonVisible(): StateFlow<Boolean>
    /**
     * Null until a step is checked, then the checked result for the validation sheet.
     */
    fun lessonContent(): StateFlow<ResultState<LessonContent>?>
    fun showProgress(): StateFlow<Boolean>
    fun loadingButtonEnabled(): StateFlow<Boolean?>
    fun countdown(): StateFlow<Any?>
    fun onLoadingButtonClick()
}

sealed class LessonNavigation {
    /**
     * Sent only when the loaded lesson has a descriptor.
     */
    data class Intro(val descriptor: LessonDescriptor) : LessonNavigation()
    /**
     * shouldReportFinished is true once the lesson has been evaluated.
     */
    data class Menu(val isUpdated: Boolean, val shouldReportFinished: Boolean) : LessonNavigation()
    /** The user's progress after the lesson. */
    data class Progress(val lessonId: Long) : LessonNavigation()
    /**
     * Sent after a successful evaluation, with the lesson type, session id and progression.
     */
    data class Summary(val args: com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryArgs) :
        LessonNavigation()
}

sealed class LessonEvent {
    /** The lesson ends; [learningExperience] goes back to the caller as LEARNING_EXPERIENCE. */
    data class Finish(val learningExperience: String?) : LessonEvent()
    /** Asks whether to leave the lesson. */
    object ConfirmLeave : LessonEvent()
    /**
     * Carries the failing exception's message, which can be null.
     */
    data class Error(val message: String?) : LessonEvent()
}

/** A checked exercise in the step container's validation sheet: right or wrong, with the right answer when wrong. */
data class ExerciseResultContent(override val isCompleted: Boolean, override val subtitle: String?) : model.LessonContent {
    /**
     * Only completion and subtitle vary. The sheet gets no lock, hint, note, footer or components
     * from this class.
     */
    override val isLocked = false
    override val hint: String? = null
    override val note: String? = null
    override val footer: String? = null
    override val components: List<Any>? = null
}
