/*
 * Loads the current user's classes and exposes them as rows for the tab. The list starts with a
 * single shimmer row and is replaced once classes arrive. Taps are turned into one-shot events for
 * the fragment.
 */
package com.belriria.student.feature.classroom.class_list

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import classroom.ClassroomRepository
import com.belriria.student.model.classroom.Classroom
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import user.UserRepository

/** The classroom tab: the learner's classes, then the button to join another. */
class ClassroomClassListViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val classroomRepository: ClassroomRepository,
) : BaseViewModel(crashlytics, userRepository) {

    /**
     * Starts with one shimmer row, so the list shows a placeholder before the first load.
     */
    private val items = MutableStateFlow<List<ClassListItem>>(listOf(ClassListItem.Shimmer))
    val listItems = items.asStateFlow()
    /**
     * One-shot events the fragment collects: a classroom to open, or a request to join.
     */
    val openClassroomEvents = actionChannel<Classroom>()
    val joinEvents = actionChannel<Unit>()

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun onStarted() {
        // Reads the user id, then follows that user's classrooms. Errors offer a retry that calls
        // onStarted again. For example, two classes become the rows [Class, Class, JoinButton].
        flow { emit(userRepository.currentUser().id) }
            .flatMapLatest { classroomRepository.getClassrooms(it) }
            .processErrors { retry("classes") { onStarted() } }
            .onEach { classes -> items.value = classes.map { ClassListItem.Class(it) } + ClassListItem.JoinButton }
            .launchIn(viewModelScope)
    }

    fun onItemClick(item: ClassListItem) {
        when (item) {
            is ClassListItem.Class -> openClassroomEvents.send(item.classroom)
            ClassListItem.JoinButton -> joinEvents.send(Unit)
            // Tapping the shimmer does nothing.
            ClassListItem.Shimmer -> Unit
        }
    }
}
