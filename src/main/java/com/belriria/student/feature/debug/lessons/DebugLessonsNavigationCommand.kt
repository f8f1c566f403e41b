/*
 * Navigation commands for the debug lessons screen; the only one starts the given DebugLesson.
 */
package com.belriria.student.feature.debug.lessons

import com.belriria.student.model.core.DebugLesson

sealed interface DebugLessonsNavigationCommand {
    data class StartLesson(val lesson: DebugLesson) : DebugLessonsNavigationCommand
}
