/*
 * Holds one page's lesson type and level and turns them into a header-led row list. loadLesson and
 * selectLevelNameDetails both go through reload, which starts a load only once a type is known.
 * onStop cancels a running load, and onStart restarts a load that never delivered.
 */
package practice

import androidx.lifecycle.viewModelScope
import app.practice.PracticeLessons.PracticeLessonModel
import app.practice.PracticeRepository
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.model.core.LessonType
import com.belriria.student.model.user.LevelNameDetails
import contents.LevelLesson
import crash.CrashReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import user.UserRepository

/** Loads the page's lessons for the chosen level (1 until one is chosen); a failed load is retried on the next start. */
class PracticeLessonsViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val repository: PracticeRepository,
) : BaseViewModel(crashlytics, userRepository), PracticeLessonsViewModel {

    /**
     * Stays null until loadLesson is called, and while it is null reload does nothing.
     */
    private var type: PracticeLessonsType? = null
    private var level = 1
    /**
     * Becomes true only after a load has delivered its list, and onStart checks it to decide
     * whether to load again.
     */
    private var loaded = false
    private var loading: Job? = null
    private val atEnd = MutableStateFlow(false)
    private val canLoadMore = MutableStateFlow(false)
    private val _moreBelow = MutableStateFlow(false)
    override val moreBelow = _moreBelow.asStateFlow()

    override val items = MutableStateFlow<List<PracticeLessonItem>>(emptyList())
    override val lessonsToStart = actionChannel<LessonArguments>()

    override fun loadLesson(type: PracticeLessonsType) {
        this.type = type
        // The header shows at once, before any lessons arrive.
        items.value = listOf(PracticeLessonItem.Header(PracticeLessonModel(type)))
        reload()
    }

    override fun selectLevelNameDetails(details: LevelNameDetails) {
        level = details.level
        reload()
    }

    private fun reload() {
        // A level chosen before the type is only stored, and loadLesson later loads with it.
        val type = type ?: return
        loaded = false
        // The previous load is cancelled first, so only the load for the newest type and level
        // runs and fills items.
        loading?.cancel()
        loading = viewModelScope.launch {
            processErrors(flow { emit(repository.lessons(type, level)) }) { onError { false } }.collect { lessons ->
                items.value = listOf(PracticeLessonItem.Header(PracticeLessonModel(type))) + lessons.map { PracticeLessonItem.Lesson(it) }
                // If the load ends without a list, this line is never reached, loaded stays false,
                // and the next onStart reloads.
                loaded = true
            }
        }
    }

    override fun onLessonClicked(lesson: LevelLesson) {
        // Conversation lessons open as chat bot lessons; every other type opens as an audio-video
        // lesson, and so does a null type.
        val lessonType = if (type == PracticeLessonsType.CONVERSATION) LessonType.CHAT_BOT else LessonType.AUDIO_VIDEO_LESSON
        lessonsToStart.send(LessonArguments(lesson.id, lessonType))
    }

    override fun onStart() {
        // Reloads only when no list has arrived and no load is running, for example after onStop
        // cancelled a load halfway.
        if (!loaded && loading?.isActive != true) reload()
    }

    override fun onStop() {
        loading?.cancel()
    }

    override fun setAtEnd(atEnd: Boolean) {
        this.atEnd.value = atEnd
        // For example, canLoadMore true and atEnd false give true; a following setAtEnd(true)
        // turns it to false.
        _moreBelow.value = canLoadMore.value && !atEnd
    }

    override fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore.value = canLoadMore
        _moreBelow.value = canLoadMore && !atEnd.value
    }
}
