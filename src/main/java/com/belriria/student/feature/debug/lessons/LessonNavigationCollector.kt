/*
 * Turns each StartLesson command into a lesson screen launch. It passes the id of the item
 * currently selected in the view model and a lesson type derived from the command.
 */
package com.belriria.student.feature.debug.lessons

import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.DebugLesson
import com.belriria.student.model.core.LessonType
import kotlinx.coroutines.flow.FlowCollector
import navigation.LessonNavigator

class LessonNavigationCollector(private val fragment: DebugLessonsFragment) : FlowCollector<DebugLessonsNavigationCommand.StartLesson> {
    override suspend fun emit(value: DebugLessonsNavigationCommand.StartLesson) {
        LessonNavigator.startLesson(
            fragment.requireActivity(),
            LessonArguments(
                fragment.viewModel.lessonType.value!!.id,
                if (value.lesson == DebugLesson.EXERCISE_LESSON) LessonType.AUDIO_VIDEO_LESSON else LessonType.CHAT_BOT
            )
        )
    }
}
