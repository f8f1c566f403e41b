/*
 * Drives the Learn tab from one MutableStateFlow of LearnState, from which the header, island,
 * tooltip and animation flows are all derived. load() fetches the current island and the level's
 * islands through CourseRepository, stores them, and flattens them into learnItems, the rows the
 * list shows. observeState() calls load() again whenever the user's learned language or the course
 * changes. Lesson openings from clicks and deep links go through the lessonStarts channel, which
 * observeEvents turns into navigation. Visible-row callbacks feed the FAB state.
 */
package app.dashboard.learn

import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import contents.CourseRepository
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import learn.LearnContent
import learn.LearnItem
import learn.LearnState
import learn.LearnViewModel
import navigation.LessonNavigator
import timer.TimerRepository
import tooltip.TooltipManager
import user.UserRepository
import usersettings.UserSetting
import usersettings.UserSettingsRepository

/** The Learn tab: the islands of the learner's course level, the FAB toward the current island, timer sync. */
class LearnViewModelImpl(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val context: Context,
    private val courseRepository: CourseRepository,
    internal val timerRepository: TimerRepository,
    internal val userSettingsRepository: UserSettingsRepository,
    internal val tooltipManager: TooltipManager,
) : BaseViewModel(crashReporter, userRepository), LearnViewModel {

    /**
     * Every derived flow below maps from this, so one write here reaches the header, islands,
     * tooltip check and animation together.
     */
    internal val learnState = MutableStateFlow(LearnState())
    /**
     * Flattened rows: each island's header followed by its lessons. The indices here are the list
     * positions used by onVisibleRange and currentIslandPosition.
     */
    internal val learnItems = MutableStateFlow<List<LearnItem>>(emptyList())
    internal val fabState = MutableStateFlow<FabState>(FabState.Hidden)
    internal val islands: Flow<List<learn.Island>> = learnState.map { it.content.islands }
    internal val currentIslandIndex: Flow<Int?> = learnState.map { it.content.currentIslandIndex }
    internal val homeTooltipAnchors: Flow<List<LearnItem>> = learnItems.map { items -> items.filterIsInstance<LearnItem.Lesson>() }
    internal val canShowHomeTooltip: Flow<Boolean> = learnState.map { tooltipManager.canShowHomeTooltip(it.content.course.id) }
    private val lessonStarts = actionChannel<LessonArguments>()
    /**
     * Holds a deep link until observeDeeplinks resolves or drops it; null means no link is
     * waiting.
     */
    private val pendingDeeplink = MutableStateFlow<String?>(null)
    private var firstIslandSettingSent = false

    /** The last error no handler took, with its retry. */
    val snackbar = MutableStateFlow<Error?>(null)

    override val contentItems: Flow<List<LearnItem>> = learnItems
    override val fab: StateFlow<FabState> get() = fabState
    /**
     * Started eagerly in viewModelScope with an empty LearnContent, so value can be read at once,
     * before any load finishes.
     */
    override val header: StateFlow<LearnContent> = learnState.map { it.content }.stateIn(viewModelScope, SharingStarted.Eagerly, LearnContent())
    /**
     * True only when islands exist and the current island is the last one. With 3 islands, index 2
     * gives true, while index 1 or null gives false. Repeats of the same answer are dropped.
     */
    override val animationState: Flow<Boolean> = learnState.map { s ->
        s.content.islands.isNotEmpty() && s.content.currentIslandIndex == s.content.islands.lastIndex
    }.distinctUntilChanged()

    /**
     * Runs after all property initializers above, since Kotlin runs them in textual order, so the
     * flows these launches may use already exist.
     */
    init {
        viewModelScope.launch { collectHomeTooltipFlows() }
        relaunchChargeAlertSettingsUpdate()
    }

    /** Fetches where the learner stands and the islands of that level. */
    fun load() {
        viewModelScope.launch {
            learnState.value = learnState.value.copy(isLoading = true)
            flow {
                val info = courseRepository.currentIsland()
                emit(LearnContent(info.learnedLanguageCode, info.course, info.level, courseRepository.islands(info.learnedLanguageCode), info.islandIndex))
            }.processErrors {
                group("learnFragmentGroup")
                retry("loadLearnContent") { load() }
            }.collect { content ->
                learnState.value = LearnState(content)
                // Example: island A with lessons a1 and a2, and island B with b1, current index 1,
                // give Header(A,0,false), a1, a2, Header(B,1,true), b1, so currentIslandPosition()
                // returns 3.
                learnItems.value = content.islands.flatMapIndexed { index, island ->
                    listOf(LearnItem.IslandHeader(island, index, index == content.currentIslandIndex)) +
                        island.lessons.map { LearnItem.Lesson(it, index) }
                }
            }
            learnState.value = learnState.value.copy(isLoading = false)
        }
    }

    internal suspend fun collectChargeAlertSettingsUpdate() {
        userSettingsRepository.updateSettings(mapOf(UserSetting.CHARGE_ALERT_SHOWN to true))
            .processErrors { retry("chargeAlertSettingsUpdate") { relaunchChargeAlertSettingsUpdate() } }
            .collect()
    }

    /**
     * Position of the current island's header row, or -1 when no header is current, as before the
     * first load when the list is empty.
     */
    override fun currentIslandPosition() = learnItems.value.indexOfFirst { it is LearnItem.IslandHeader && it.isCurrent }

    override fun onSelectedLevelResult() = load()

    override fun onPause() {}

    override fun onResume() = relaunchSyncTimer()

    /** Opens a lesson of the course from a link ending in its id, once the content is there. */
    override suspend fun observeDeeplinks() {
        pendingDeeplink.filterNotNull().collect { link ->
            val id = link.substringAfterLast('/').toLongOrNull()
            val lesson = learnState.value.content.islands.flatMap { it.lessons }.firstOrNull { it.id == id }
            // The link is cleared once a lesson matched or islands are loaded. While content is
            // still empty, an unmatched link stays pending; once content is present, an unknown id
            // is dropped.
            if (lesson != null || learnState.value.content.islands.isNotEmpty()) pendingDeeplink.value = null
            if (lesson != null) lessonStarts.send(LessonArguments(lesson.id, lesson.type))
        }
    }

    override fun onDeeplink(deeplink: String) {
        pendingDeeplink.value = deeplink
    }

    /** Reloads whenever the signed-in user's learned language, or the course or level, changes. */
    override suspend fun observeState() {
        // combine emits only after both sources have emitted once. With distinctUntilChanged,
        // load() runs only when the (language code, course change) pair differs from the previous
        // one. A null user maps to a null language code.
        combine(userRepository.observeUser(0).map { it?.learnedLanguageCode }, courseRepository.changes, ::Pair)
            .distinctUntilChanged().collect { load() }
    }

    override suspend fun observeEvents() {
        lessonStarts.collect { LessonNavigator.startLesson(context, it) }
    }

    override suspend fun observeSnackbars() {
        errors.collect { snackbar.value = it }
    }

    override fun onLearnItemClicked(item: LearnItem) {
        if (item is LearnItem.Lesson) lessonStarts.send(LessonArguments(item.lesson.id, item.lesson.type))
    }

    override fun onScrolledFromStart() {
        if (firstIslandSettingSent) return
        firstIslandSettingSent = true
        relaunchFirstTimeOnIslandSettingUpdate()
    }

    override fun onScrollIdle() {}

    override fun onScrollDragging() {}

    /** The FAB follows the islands of the first and last visible rows. */
    override fun onVisibleRange(first: Int, last: Int, firstCompletelyVisible: Int) {
        val items = learnItems.value
        // Ignores positions outside the current rows, such as -1 or indices beyond a list that has
        // shrunk.
        if (first !in items.indices || last !in items.indices) return
        // items is the snapshot taken above, so the coroutine reads islands from that same list
        // even if learnItems changes meanwhile. The last visible row's island is passed first,
        // then the first row's.
        viewModelScope.launch { updateFabState(items[last].islandIndex, items[first].islandIndex) }
    }

    override fun onRangeChanged(first: Int, last: Int) {}

    override fun onTabClick(index: Int) {}

    override fun onTabsReady() {}

    override fun onSectionScroll() {}
}
