/*
 * Holds the debug lesson list state: which entries are listed, which one is selected, and the
 * command that starts a lesson. selectTypeAt fills the source list and remembers the mode. The
 * list and the selection are combined into rows flagged as selected, and row clicks toggle the
 * selection. The start button turns the mode into a StartLesson command, sent over a channel that
 * the fragment collects.
 */
package com.belriria.student.feature.debug.lessons

import crash.CrashReporter
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.belriria.student.model.core.DebugLesson
import app.debug.lessons.DebugListItem
import app.debug.lessons.DebugLessonsViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.BuildFlavor
import model.DebugLessonItem
import model.DebugLessonType
import user.UserRepository
import java.util.EnumSet

class DebugLessonsViewModelImpl constructor(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val flavor: BuildFlavor
) :
    BaseViewModel(crashlytics, userRepository), DebugLessonsViewModel {
    /**
     * Set by selectTypeAt; it decides both the listed entries and which lesson kind
     * onStartButtonClicked sends.
     */
    private var mode: Int = 0
    /**
     * A default Channel has no buffer, so send suspends until the fragment's collector takes the
     * command, and each command reaches only one collector.
     */
    private val _navigationCommand: Channel<DebugLessonsNavigationCommand> = Channel()
    private val navigationCommand: Flow<DebugLessonsNavigationCommand> =
        _navigationCommand.receiveAsFlow()

    private val _selectedItem: MutableStateFlow<DebugLessonItem?> =
        MutableStateFlow(null)
    override val events: Flow<DebugLessonsNavigationCommand>
        get() = navigationCommand
    override val lessonType: StateFlow<DebugLessonItem?>
        get() = selectedItem

    private val selectedItem: StateFlow<DebugLessonItem?> =
        _selectedItem
    private val allListItems = MutableStateFlow<List<DebugLessonItem>>(listOf())
    /**
     * Each item is flagged by equality with the selection: for items [A, B] with B selected this
     * yields [(false, A), (true, B)]. The list is empty until the first combination.
     */
    private val typeList: StateFlow<List<DebugListItem>> =
        allListItems
            .combine(selectedItem) { items, selected ->
                items.map { item ->
                    DebugListItem(selected == item, item)
                }
            }
            .stateIn(viewModelScope, sharingStarted, listOf())

    override val items: StateFlow<List<DebugListItem>>
        get() = typeList

    override fun onItemClicked(item: DebugListItem) {
        // Clicking the selected row clears the selection; clicking any other row selects it
        // instead.
        _selectedItem.value = if (item.type == _selectedItem.value) null else item.type
    }

    override fun onStartButtonClicked() {
        if (selectedItem.value == null) return
        viewModelScope.launch {
            // Any mode other than 0 or 1 throws inside the launched coroutine.
            val typeId = when (mode) {
                0 -> DebugLesson.EXERCISE_LESSON
                1 -> DebugLesson.CHAT_BOT
                else -> throw IllegalArgumentException("Please handle other lesson types as well")
            }
            _navigationCommand.send(
                DebugLessonsNavigationCommand.StartLesson(
                    lesson = typeId
                )
            )
        }
    }

    // Mode 0 lists all lesson types by id, mode 1 lists the debug lessons available for the build flavor.
    override fun selectTypeAt(mode: Int) {
        this.mode = mode
        allListItems.value = when (mode) {
            0 -> DebugLessonType.entries.sortedWith(IdComparator())
            1 -> when (flavor){
                // EnumSet.range includes both endpoints and follows the enum's declaration order.
                BuildFlavor.STAGE -> EnumSet.range(DebugLesson.CHAT_BOT, DebugLesson.FILL_THE_GAP_SHARED_GRAMMAR).toList()
                BuildFlavor.UAT -> EnumSet.range(DebugLesson.CHATBOT_EN_1, DebugLesson.CHATBOT_DE_2).toList()
                else -> listOf()
            }
            else -> listOf()
        }
    }

}
