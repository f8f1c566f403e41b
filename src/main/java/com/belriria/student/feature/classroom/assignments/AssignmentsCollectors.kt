/*
 * Collectors for AssignmentsFragment, each of which suspends until its coroutine is cancelled. One
 * shows a short error toast for each error the view model reports. The other starts the lesson of
 * each assignment the view model asks to open.
 */
package com.belriria.student.feature.classroom.assignments

import android.widget.Toast
import base.BaseViewModel
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import navigation.LessonNavigator

/** A failed page load shows the app's error; the next scroll to the end loads it again. */
internal suspend fun AssignmentsFragment.collectViewState() {
    (viewModel as? BaseViewModel)?.errors?.collect {
        // If the view model is not a BaseViewModel, nothing is collected and the function returns
        // at once.
        Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show()
    }
}

/** A tap on an assignment opens its lesson. */
internal suspend fun AssignmentsFragment.collectEvents() {
    // A lessonType that matches no LessonType name falls back to AUDIO_VIDEO_LESSON.
    viewModel.openLessonEvents.collect { assignment ->
        val type = LessonType.entries.firstOrNull { it.name == assignment.lessonType } ?: LessonType.AUDIO_VIDEO_LESSON
        LessonNavigator.startLesson(requireActivity(), LessonArguments(assignment.lessonId, type))
    }
}
